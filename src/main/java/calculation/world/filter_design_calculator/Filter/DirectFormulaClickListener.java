/*
 * Computes a resistance from a capacitance and a frequency when the calculate button is clicked in
 * the mode RadioCheckListener sets up for the radio button labelled "Resistance". onClick reads
 * the two inputs and the three unit spinners through the activity held by radioCheckListener. It
 * converts both inputs to farads and hertz, applies the formula, rescales the result to the chosen
 * ohm unit and writes the formatted text into resultView. The activity fields are read at click
 * time, so the views RadioCheckListener last assigned are the ones used.
 */
package calculation.world.filter_design_calculator.Filter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

public class DirectFormulaClickListener implements View.OnClickListener {
    /**
     * Route to the activity; only its calculation field is used here.
     */
    public final RadioCheckListener radioCheckListener;

    public DirectFormulaClickListener(final RadioCheckListener radioCheckListener) {
        this.radioCheckListener = radioCheckListener;
    }

    public void onClick(View view) {
        try {
            // Only the first empty field gets the "Enter value" error, and nothing is computed
            // until both fields are filled.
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
            // With no focused view, getCurrentFocus is null and getWindowToken throws; the empty
            // catch keeps that from skipping the calculation.
            try {
                ((InputMethodManager) radioCheckListener.calculation.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(radioCheckListener.calculation.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception ignored) {
            }
            radioCheckListener.calculation.firstValueInput.getText().toString();
            radioCheckListener.calculation.secondValueInput.getText().toString();
            int selectedItemPosition = radioCheckListener.calculation.firstUnitSpinner.getSelectedItemPosition();
            int selectedItemPosition2 = radioCheckListener.calculation.secondUnitSpinner.getSelectedItemPosition();
            // Spinner positions index the eight-entry arrays below; a position of -1 (nothing
            // selected) throws out of bounds and lands in the outer catch.
            int selectedItemPosition3 = radioCheckListener.calculation.resistanceUnitSpinner.getSelectedItemPosition();
            // Unparsable text ends in the outer catch, which clears the result view.
            double capacitance = Double.parseDouble(radioCheckListener.calculation.firstValueInput.getText().toString());
            double frequency = Double.parseDouble(radioCheckListener.calculation.secondValueInput.getText().toString());
            // Inputs in base units, indexed by the selected unit prefix
            double[] capacitanceUnits = {capacitance, capacitance / 1000.0d, capacitance / 1000000.0d, capacitance / 1.0E9d, capacitance / 1.0E12d, capacitance / 0.001d, capacitance / 1.0E-6d, capacitance / 1.0E-9d};
            double[] frequencyUnits = {frequency, frequency / 1000.0d, frequency / 1000000.0d, frequency / 1.0E9d, frequency / 1.0E12d, frequency / 0.001d, frequency / 1.0E-6d, frequency / 1.0E-9d};
            // Multipliers from ohms to the output unit, in the same prefix order as the spinner
            // lists: index 1 (mΩ) multiplies by 1000 and index 5 (KΩ) by 0.001.
            double[] scales = {1.0d, 1000.0d, 1000000.0d, 1.0E9d, 1.0E12d, 0.001d, 1.0E-6d, 1.0E-9d};
            // R = 1 / (2π × C × f), scaled to the selected output unit
            double resistance = (1.0d / (((capacitanceUnits[selectedItemPosition] * frequencyUnits[selectedItemPosition2]) * 3.141592653589793d) * 2.0d)) * scales[selectedItemPosition3];
            // Results below 5e-6, negatives included, and results from 1e6 up use the superscript
            // form; a zero input makes the divisor 0, giving an infinite resistance that takes the
            // last branch.
            if (resistance < 5.0E-6d) {
                radioCheckListener.calculation.resultView.setText(RC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(resistance));
            } else if (resistance < 1000000.0d) {
                radioCheckListener.calculation.resultView.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(resistance)));
            } else {
                radioCheckListener.calculation.resultView.setText(RC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(resistance));
            }
        } catch (Exception ignored) {
            radioCheckListener.calculation.resultView.setText("");
        }
    }
}
