/*
 * Computes a cut-off frequency from a resistance and a capacitance for the mode RadioCheckListener
 * installs behind the radio button labelled "Cut.off Frequency". onClick validates the two inputs
 * and converts them to ohms and farads using the spinner positions. It passes their product with π
 * to CalcUtils.solve, scales that value into the selected hertz unit and formats it into
 * resultView. The activity's fields are read through radioCheckListener when clicked.
 */
package calculation.world.filter_design_calculator.Filter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.common.util.calc.CalcUtils;

import java.text.DecimalFormat;

public class SqrtFormulaClickListener implements View.OnClickListener {

    /**
     * The activity's current views are reached through its calculation field.
     */
    public final RadioCheckListener radioCheckListener;

    public SqrtFormulaClickListener(RadioCheckListener radioCheckListener) {
        this.radioCheckListener = radioCheckListener;
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the first empty field gets the "Enter value" error, and the method returns
            // without computing.
            if (radioCheckListener.calculation.firstValueInput.getText().toString().equals("") || radioCheckListener.calculation.secondValueInput.getText().toString().equals("")) {
                if (TextUtils.isEmpty(radioCheckListener.calculation.firstValueInput.getText().toString())) {
                    radioCheckListener.calculation.firstValueInput.setError("Enter value");
                    return;
                } else if (TextUtils.isEmpty(radioCheckListener.calculation.secondValueInput.getText().toString())) {
                    radioCheckListener.calculation.secondValueInput.setError("Enter value");
                    return;
                } else {
                    return;
                }
            }

            // With no focused view the token lookup throws; the catch keeps the calculation going.
            try {
                ((InputMethodManager) radioCheckListener.calculation.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(radioCheckListener.calculation.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception ignored) {
            }

            radioCheckListener.calculation.firstValueInput.getText().toString();
            radioCheckListener.calculation.secondValueInput.getText().toString();
            int unit1 = radioCheckListener.calculation.firstUnitSpinner.getSelectedItemPosition();
            int unit2 = radioCheckListener.calculation.secondUnitSpinner.getSelectedItemPosition();
            // unit1 indexes ohm prefixes, unit2 farad prefixes and unit3 hertz prefixes, in the
            // list order set by RadioCheckListener; a position of -1 throws into the outer catch.
            int unit3 = radioCheckListener.calculation.resistanceUnitSpinner.getSelectedItemPosition();

            // Parse values
            double resistance = Double.parseDouble(radioCheckListener.calculation.firstValueInput.getText().toString());
            // Text Double.parseDouble rejects ends in the outer catch, which clears the result.
            double capacitance = Double.parseDouble(radioCheckListener.calculation.secondValueInput.getText().toString());
            double[] resistanceUnits = {
                    resistance / 1.0, resistance / 1000.0, resistance / 1000000.0, resistance / 1.0E9,
                    resistance / 1.0E12, resistance / 0.001, resistance / 1.0E-6, resistance / 1.0E-9
            };
            // Example: 100 at index 3 (nF) is 100 / 1e9 = 1e-7 F.
            double[] capacitanceUnits = {
                    capacitance / 1.0, capacitance / 1000.0, capacitance / 1000000.0, capacitance / 1.0E9,
                    capacitance / 1.0E12, capacitance / 0.001, capacitance / 1.0E-6, capacitance / 1.0E-9
            };
            // Multiplies hertz into the selected unit; index 5 (KHZ) multiplies by 0.001.
            double[] scales = {1.0, 1000.0, 1000000.0, 1.0E9, 1.0E12, 0.001, 1.0E-6, 1.0E-9};

            // With 1 KΩ (1000 Ω) and 100 nF (1e-7 F) the product is 1e-4.
            double product = resistanceUnits[unit1] * capacitanceUnits[unit2];
            double cutOffFrequency = CalcUtils.solve(product, Math.PI, 2, 1);

            // Apply scaling factor and display the result
            double result = cutOffFrequency * scales[unit3];

            if (result < 5e-6) {
                // Below 5e-6, negatives included, and from 1e6 up the exponent form is used; in
                // between, DecimalFormat groups thousands and keeps up to seven decimals.
                radioCheckListener.calculation.resultView.setText(RC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(result));
            } else if (result < 1000000) {

                String formattedResult = new DecimalFormat("#,###.#######").format(result);
                radioCheckListener.calculation.resultView.setText(Html.fromHtml(formattedResult));


            } else {
                radioCheckListener.calculation.resultView.setText(RC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(result));
            }

        } catch (Exception ignored) {
            // Any exception in parsing, indexing or formatting blanks the result.
            radioCheckListener.calculation.resultView.setText("");
        }
    }
}
