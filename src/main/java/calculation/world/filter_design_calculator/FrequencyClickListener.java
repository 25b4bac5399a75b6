/*
 * Calculates the result for frequency mode and is attached to the calculate button by
 * AlgorithmSelectedListener. It reads the first input with the unit on spinner_1 (henries in this
 * mode) and the second with spinner_2 (farads), then scales both to base units and multiplies
 * them. The square root of that product is passed, with π, 2.0 and 1, to CalcUtils.solve. The
 * returned value is multiplied by the hertz scale chosen on spinner_3 and shown with the same
 * three display ranges as the other calculators.
 */
package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.common.util.calc.CalcUtils;

import java.text.DecimalFormat;

public class FrequencyClickListener implements View.OnClickListener {
    public final AlgorithmSelectedListener listener;

    public FrequencyClickListener(AlgorithmSelectedListener algorithmSelectedListener) {
        this.listener = algorithmSelectedListener;
    }

    public void onClick(View v) {
        double finalValue;
        try {
            // This calculator returns early when a field is empty, which keeps the code below
            // unnested. The outcome matches the other calculators: the first empty field gets the
            // error mark.
            if (this.listener.activity.firstInput.getText().toString().equals("") || this.listener.activity.secondInput.getText().toString().equals("")) {
                if (TextUtils.isEmpty(this.listener.activity.firstInput.getText().toString())) {
                    this.listener.activity.firstInput.setError("Enter value");
                } else if (TextUtils.isEmpty(this.listener.activity.secondInput.getText().toString())) {
                    this.listener.activity.secondInput.setError("Enter value");
                }
                return;
            }
            // getCurrentFocus may return null. The exception is swallowed so the calculation still
            // goes ahead.
            try {
                ((InputMethodManager) this.listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.listener.activity.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception ex) {
            }



            int frequencyIndex = this.listener.activity.frequencyUnits.getSelectedItemPosition();
            int inductanceIndex = this.listener.activity.inductanceUnits.getSelectedItemPosition();
            int capacitanceIndex = this.listener.activity.capacitanceUnits.getSelectedItemPosition();

            double freqValue = Double.parseDouble(this.listener.activity.firstInput.getText().toString());
            double indValue = Double.parseDouble(this.listener.activity.secondInput.getText().toString());
            double frequencyConverted[] = new double[8];
            double inductanceConverted[] = new double[8];




            // Each slot converts the typed value to base units for the matching spinner position.
            // For example, 10 with slot 1 (mH) becomes 0.01 H, and slot 5 multiplies by 1000.
            frequencyConverted[0] = freqValue;
            frequencyConverted[1] = freqValue/1e3;
            frequencyConverted[2] = freqValue/1e6;
            frequencyConverted[3] = freqValue/1e9;
            frequencyConverted[4] = freqValue/1e12;
            frequencyConverted[5] = freqValue/1e-3;
            frequencyConverted[6] = freqValue/1e-6;
            frequencyConverted[7] = freqValue/1e-9;


            inductanceConverted[0] = indValue;
            inductanceConverted[1] = indValue/1e3;
            inductanceConverted[2] = indValue/1e6;
            inductanceConverted[3] = indValue/1e9;
            inductanceConverted[4] = indValue/1e12;
            inductanceConverted[5] = indValue/1e-3;
            inductanceConverted[6] = indValue/1e-6;
            inductanceConverted[7] = indValue/1e-9;

            double capacitanceConverter[] = {1,1e3,1e6,1e9,1e12,1e-3,1e-6,1e-9};

            // Only the product of the two scaled inputs is used, so swapping the inputs gives the
            // same value. A negative product makes Math.sqrt return NaN.
            finalValue =CalcUtils.solve(Math.sqrt(inductanceConverted[inductanceIndex] * frequencyConverted[frequencyIndex]),Math.PI,2.0,1);

            // This is the same scale table as in the other modes, applied here to the hertz list:
            // slot 1 multiplies by 1e3 to give millihertz.
            finalValue *= capacitanceConverter[capacitanceIndex];
            if (finalValue < 0.000005) {
                this.listener.activity.resultText.setText(RLC_High_Pass_Filler_Calculation.formatScientific(finalValue));
            }else if (finalValue < 1000000){
                this.listener.activity.resultText.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(finalValue)));
            }else {
                this.listener.activity.resultText.setText(RLC_High_Pass_Filler_Calculation.formatScientific(finalValue));
            }

        } catch (Exception ex) {
            // Text that is not a number, or a spinner position outside 0 to 7, ends here with an
            // empty result.
            this.listener.activity.resultText.setText("");
        }
    }
}
