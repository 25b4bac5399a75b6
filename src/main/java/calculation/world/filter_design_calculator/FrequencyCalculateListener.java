/*
 * Computes the cut-off frequency result after the radio listener installs this handler on the
 * calculate button. It reads resistance and capacitance with their unit positions through the
 * activity held by the shared RadioSelectionListener and converts both to base units. It passes
 * their product and π to CalcUtils.solve, rescales to the chosen frequency unit and shows the
 * value in a size-dependent format. Empty input marks the first empty field, and any exception
 * blanks the result.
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

public class FrequencyCalculateListener implements View.OnClickListener {
    public final RadioSelectionListener listener;

    public FrequencyCalculateListener(RadioSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        double value;
        try {
            if (!this.listener.owner.firstInput.getText().toString().equals("") && !this.listener.owner.secondInput.getText().toString().equals("")) {
                // This is a separate try because getCurrentFocus may be null, and a failed
                // keyboard hide must not stop the calculation.
                try {
                    ((InputMethodManager) this.listener.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.listener.owner.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                this.listener.owner.firstInput.getText().toString();
                this.listener.owner.secondInput.getText().toString();
                int firstPostion = this.listener.owner.capacitanceUnitSpinner.getSelectedItemPosition();
                int secondPostion = this.listener.owner.frequencyUnitSpinner.getSelectedItemPosition();
                // In this mode spinner_1 holds resistance units, spinner_2 capacitance units and
                // spinner_3 frequency units, whatever the field names say.
                int thirdPostion = this.listener.owner.resistanceUnitSpinner.getSelectedItemPosition();
                double resistance = Double.parseDouble(this.listener.owner.firstInput.getText().toString());
                double capacitance = Double.parseDouble(this.listener.owner.secondInput.getText().toString());
                double[] resistencePartListforCalculation = {resistance, resistance / 1000.0d, resistance / 1000000.0d, resistance / 1.0E9d, resistance / 1.0E12d, resistance / 0.001d, resistance / 1.0E-6d, resistance / 1.0E-9d};
                double[] capacitanceValues = {capacitance, capacitance / 1000.0d, capacitance / 1000000.0d, capacitance / 1.0E9d, capacitance / 1.0E12d, capacitance / 0.001d, capacitance / 1.0E-6d, capacitance / 1.0E-9d};
                double[] frequncryy = {1.0d, 1000.0d, 1000000.0d, 1.0E9d, 1.0E12d, 0.001d, 1.0E-6d, 1.0E-9d};
                // Example: 10 kΩ (index 5) gives 10000 Ω and 100 nF (index 3) gives 1.0E-7 F, so
                // the product passed in is 1.0E-3.
                value = CalcUtils.solve(resistencePartListforCalculation[firstPostion] * capacitanceValues[secondPostion], PI, 2.0d, 1.0d);
                // Frequency factor i re-expresses the base-unit result in unit i; KHZ (index 5)
                // multiplies by 0.001.
                double finalValue = value * frequncryy[thirdPostion];
                if (finalValue < 5.0E-6d) {
                    this.listener.owner.resultView.setText(RC_High_Pass_Filter.formatScientific(finalValue));
                } else if (finalValue < 1000000.0d) {
                    TextView textView = this.listener.owner.resultView;
                    textView.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(finalValue)));
                } else {
                    this.listener.owner.resultView.setText(RC_High_Pass_Filter.formatScientific(finalValue));
                }
            } else if (TextUtils.isEmpty(this.listener.owner.firstInput.getText().toString())) {
                this.listener.owner.firstInput.setError("Enter value");
            } else if (TextUtils.isEmpty(this.listener.owner.secondInput.getText().toString())) {
                this.listener.owner.secondInput.setError("Enter value");
            }
        } catch (Exception ignored) {
            // Non-numeric text and a -1 spinner position both end here with a blank result.
            this.listener.owner.resultView.setText("");
        }
    }
}
