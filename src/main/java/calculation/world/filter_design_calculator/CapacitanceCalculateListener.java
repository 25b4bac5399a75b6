/*
 * Computes the capacitance result after the radio listener installs this handler on the calculate
 * button. It reaches the inputs, unit spinners and result view through the activity held by the
 * shared RadioSelectionListener. It converts the entered resistance and frequency to base units,
 * passes them to CalcUtils.solve, rescales the answer to the chosen output unit and picks a
 * display format by size. An empty input gets an error mark, and any exception blanks the result.
 */
package calculation.world.filter_design_calculator;

import static java.lang.Math.PI;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.common.util.calc.CalcUtils;

import java.text.DecimalFormat;

public class CapacitanceCalculateListener implements View.OnClickListener {
    public final RadioSelectionListener listener;

    public CapacitanceCalculateListener(RadioSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        try {
            if (!this.listener.owner.firstInput.getText().toString().equals("") && !this.listener.owner.secondInput.getText().toString().equals("")) {
                // This has its own try because getCurrentFocus may return null, and the
                // calculation must still run if hiding the keyboard fails.
                try {
                    ((InputMethodManager) this.listener.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.listener.owner.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                this.listener.owner.firstInput.getText().toString();
                this.listener.owner.secondInput.getText().toString();
                // In this mode spinner_1 lists resistance units and spinner_3 lists capacitance
                // units, so the local names differ from the field names. A position of -1, when
                // nothing is selected, throws below and blanks the result.
                int resistencePostion = this.listener.owner.capacitanceUnitSpinner.getSelectedItemPosition();
                int frequencyPostion = this.listener.owner.frequencyUnitSpinner.getSelectedItemPosition();
                int capacitancePostion = this.listener.owner.resistanceUnitSpinner.getSelectedItemPosition();
                double resistance = Double.parseDouble(this.listener.owner.firstInput.getText().toString());
                double frequency = Double.parseDouble(this.listener.owner.secondInput.getText().toString());
                // Index order follows the unit lists, so 2 kΩ at index 5 becomes 2 / 0.001 = 2000
                // Ω.
                double[] resistanceValues = {resistance, resistance / 1000.0d, resistance / 1000000.0d, resistance / 1.0E9d, resistance / 1.0E12d, resistance / 0.001d, resistance / 1.0E-6d, resistance / 1.0E-9d};
                double[] freqvalue = {frequency, frequency / 1000.0d, frequency / 1000000.0d, frequency / 1.0E9d, frequency / 1.0E12d, frequency / 0.001d, frequency / 1.0E-6d, frequency / 1.0E-9d};
                // Multiplying a base-unit result by entry i expresses it in unit i, so 2.0E-6 F
                // shown in µF (index 2) reads 2.
                double[] frequncryy = {1.0d, 1000.0d, 1000000.0d, 1.0E9d, 1.0E12d, 0.001d, 1.0E-6d, 1.0E-9d};
                double value1 = CalcUtils.solve(resistanceValues[resistencePostion] * PI, freqvalue[frequencyPostion], 2.0d, 1.0d);
                double value2 = frequncryy[capacitancePostion];
                double finalVAlue = value1 * value2;
                // Non-numeric input throws before this point, and the outer catch clears the
                // result.
                if (finalVAlue < 5.0E-6d) {
                    // Values under 5e-6, including zero and negatives, and values from a million
                    // up, including infinity and NaN, go to scientific form.
                    this.listener.owner.resultView.setText(RC_High_Pass_Filter.formatScientific(finalVAlue));
                } else if (finalVAlue < 1000000.0d) {
                    TextView textView = this.listener.owner.resultView;
                    textView.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(finalVAlue)));
                } else {
                    this.listener.owner.resultView.setText(RC_High_Pass_Filter.formatScientific(finalVAlue));
                }
            } else if (TextUtils.isEmpty(this.listener.owner.firstInput.getText().toString())) {
                this.listener.owner.firstInput.setError("Enter value");
            } else if (TextUtils.isEmpty(this.listener.owner.secondInput.getText().toString())) {
                this.listener.owner.secondInput.setError("Enter value");
            }
        } catch (Exception ignored) {
            this.listener.owner.resultView.setText("");
        }
    }
}
