/*
 * Computes a capacitance from a resistance and a frequency for the mode RadioCheckListener
 * installs behind the radio button labelled "Capacitance". onClick checks both inputs and hides
 * the keyboard. It then converts the resistance to ohms and the frequency to hertz using the
 * spinner positions and hands them to CalcUtils.solve. Finally it rescales that value to the
 * selected capacitance unit and writes it into resultView. All views come from the activity
 * reached through radioCheckListener at click time.
 */
package calculation.world.filter_design_calculator.Filter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.common.util.calc.CalcUtils;

import java.text.DecimalFormat;

public class InductanceFormulaClickListener implements View.OnClickListener {

    /**
     * Gives access to the activity whose current fields this listener reads.
     */
    public final RadioCheckListener radioCheckListener;

    public InductanceFormulaClickListener(RadioCheckListener radioCheckListener) {
        this.radioCheckListener = radioCheckListener;
    }

    @Override
    public void onClick(View view) {
        try {
            // The calculation runs only when both fields are non-empty; otherwise the else-if
            // chain below flags the first empty one.
            if (!radioCheckListener.calculation.firstValueInput.getText().toString().equals("") &&
                    !radioCheckListener.calculation.secondValueInput.getText().toString().equals("")) {

                // Hiding the keyboard throws when no view has focus; the empty catch lets the
                // calculation continue.
                try {
                    ((InputMethodManager) radioCheckListener.calculation.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(radioCheckListener.calculation.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }

                // Getting values from fields
                radioCheckListener.calculation.firstValueInput.getText().toString();
                radioCheckListener.calculation.secondValueInput.getText().toString();
                int unit1 = radioCheckListener.calculation.firstUnitSpinner.getSelectedItemPosition();
                int unit2 = radioCheckListener.calculation.secondUnitSpinner.getSelectedItemPosition();
                // Positions follow the spinner order RadioCheckListener sets for this mode: ohm
                // units for unit1, HZ units for unit2 and farad units for unit3.
                int unit3 = radioCheckListener.calculation.resistanceUnitSpinner.getSelectedItemPosition();

                // Parsing resistance and frequency values
                double resistance = Double.parseDouble(radioCheckListener.calculation.firstValueInput.getText().toString());
                // Unparsable text ends in the outer catch, which clears the result.
                double cutOffFrequency = Double.parseDouble(radioCheckListener.calculation.secondValueInput.getText().toString());
                // Dividing by each prefix converts to ohms; for example, 2 at index 5 (KΩ) gives 2
                // / 0.001 = 2000 Ω.
                double[] resistanceUnits = {
                        resistance / 1.0, resistance / 1000.0, resistance / 1000000.0, resistance / 1.0E9,
                        resistance / 1.0E12, resistance / 0.001, resistance / 1.0E-6, resistance / 1.0E-9
                };
                double[] cutOffFrequencyUnits = {
                        cutOffFrequency / 1.0, cutOffFrequency / 1000.0, cutOffFrequency / 1000000.0, cutOffFrequency / 1.0E9,
                        cutOffFrequency / 1.0E12, cutOffFrequency / 0.001, cutOffFrequency / 1.0E-6, cutOffFrequency / 1.0E-9
                };
                // Multiplies farads into the chosen unit: index 2 (µF) multiplies by 1e6, so
                // 4.7e-6 F is shown as 4.7.
                double[] scales = {1.0, 1000.0, 1000000.0, 1.0E9, 1.0E12, 0.001, 1.0E-6, 1.0E-9};

                // C = 1 / (2π × R × f)
                double capacitanceInF = CalcUtils.solve(resistanceUnits[unit1] * 3.141592653589793, cutOffFrequencyUnits[unit2], 2.0, 1.0);
                double result = capacitanceInF * scales[unit3];

                // Displaying the result
                if (result < 5e-6) {
                    // Values below 5e-6, negatives included, and values from 1e6 up use the
                    // exponent form; the middle band uses DecimalFormat with thousands grouping
                    // and at most seven decimals.
                    radioCheckListener.calculation.resultView.setText(RC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(result));
                } else if (result < 1000000) {
                    String formattedResult = new DecimalFormat("#,###.#######").format(result);
                    radioCheckListener.calculation.resultView.setText(Html.fromHtml(formattedResult));

                } else {
                    radioCheckListener.calculation.resultView.setText(RC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(result));
                }



            } else if (TextUtils.isEmpty(radioCheckListener.calculation.firstValueInput.getText().toString())) {
                // The error shows on the field itself, and resultView keeps its previous text.
                radioCheckListener.calculation.firstValueInput.setError("Enter value");
            } else if (TextUtils.isEmpty(radioCheckListener.calculation.secondValueInput.getText().toString())) {
                radioCheckListener.calculation.secondValueInput.setError("Enter value");
            }
        } catch (Exception e) {
            // Any exception, such as a rejected number or a -1 spinner position, blanks the
            // result.
            radioCheckListener.calculation.resultView.setText("");
        }
    }
}
