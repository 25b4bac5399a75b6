/*
 * Computes the resistance result after the radio listener installs this handler on the calculate
 * button. Through the activity held by the shared RadioSelectionListener it converts the entered
 * capacitance and frequency to base units and evaluates 1 / (2π·C·f). It then rescales to the
 * chosen resistance unit and shows the value in a size-dependent format; empty input marks a field
 * and any exception blanks the result.
 */
package calculation.world.filter_design_calculator;

import static java.lang.Math.PI;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.text.DecimalFormat;

public class ResistanceCalculateListener implements View.OnClickListener {
    public final RadioSelectionListener listener;

    public ResistanceCalculateListener(RadioSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        try {
            if (!this.listener.owner.firstInput.getText().toString().equals("") && !this.listener.owner.secondInput.getText().toString().equals("")) {
                // getCurrentFocus can be null; that failure is swallowed so the calculation
                // continues.
                try {
                    ((InputMethodManager) this.listener.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.listener.owner.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                this.listener.owner.firstInput.getText().toString();
                this.listener.owner.secondInput.getText().toString();
                // The spinner order here is capacitance, frequency, resistance, the same layout
                // that onCreate sets up.
                int firstPostion = this.listener.owner.capacitanceUnitSpinner.getSelectedItemPosition();
                int secondPostion = this.listener.owner.frequencyUnitSpinner.getSelectedItemPosition();
                int thirdPostion = this.listener.owner.resistanceUnitSpinner.getSelectedItemPosition();
                // Non-numeric text throws here, and the outer catch clears the result.
                double capacitance = Double.parseDouble(this.listener.owner.firstInput.getText().toString());
                double frequency = Double.parseDouble(this.listener.owner.secondInput.getText().toString());
                double[] capacitanceValues = {capacitance, capacitance / 1000.0d, capacitance / 1000000.0d, capacitance / 1.0E9d, capacitance / 1.0E12d, capacitance / 0.001d, capacitance / 1.0E-6d, capacitance / 1.0E-9d};
                double[] valueFreq = {frequency, frequency / 1000.0d, frequency / 1000000.0d, frequency / 1.0E9d, frequency / 1.0E12d, frequency / 0.001d, frequency / 1.0E-6d, frequency / 1.0E-9d};
                double[] frequncryy = {1.0d, 1000.0d, 1000000.0d, 1.0E9d, 1.0E12d, 0.001d, 1.0E-6d, 1.0E-9d};
                // Example: 1 µF (index 2) and 1 KHZ (index 5) give 1 / (1.0E-6 × 1000 × π × 2) ≈
                // 159.15 Ω, and with KΩ (index 5) the factor 0.001 gives about 0.159. A zero input
                // divides by zero and yields infinity, not an exception.
                double finalVAlue = 1.0d / (capacitanceValues[firstPostion] * valueFreq[secondPostion] * PI * 2.0d) * frequncryy[thirdPostion];
                // Results below 5e-6, negatives included, and from a million up, infinity
                // included, use formatScientific.
                if (finalVAlue < 5.0E-6d) {
                    this.listener.owner.resultView.setText(RC_High_Pass_Filter.formatScientific(finalVAlue));
                } else if (finalVAlue < 1000000.0d) {
                    TextView textView = this.listener.owner.resultView;
                    // The example above prints as 159.1549431 here; grouping and separators follow
                    // the default locale.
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
