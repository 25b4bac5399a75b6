/*
 * Calculates the result for capacitance mode and is attached to the calculate button by
 * AlgorithmSelectedListener. On each click it reads the two input texts and the three spinner
 * positions through the listener's activity field. It scales both inputs to base units by
 * position, computes 1/(4·π²·a²·b), and writes the value, rescaled to the unit on spinner_3, into
 * resultText. Its arithmetic and display ranges match InductanceClickListener and the activity's
 * default listener, so a change to one must be repeated in the others.
 */
package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

public class CapacitanceClickListener implements View.OnClickListener {
    /**
     * Used only to reach the activity. The views are read at each click, so they reflect the most
     * recent mode switch.
     */
    public final AlgorithmSelectedListener listener;

    public CapacitanceClickListener(AlgorithmSelectedListener algorithmSelectedListener) {
        this.listener = algorithmSelectedListener;
    }

    public void onClick(View v) {
        try {
            // Both texts must be non-empty to calculate. Otherwise the else branch marks the first
            // empty field.
            if (!this.listener.activity.firstInput.getText().toString().equals("") && !this.listener.activity.secondInput.getText().toString().equals("")) {
                try {
                    ((InputMethodManager) this.listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.listener.activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ex) {
                }



                // In this mode spinner_1 lists hertz and spinner_2 lists henries, so the first
                // input is a frequency and the second an inductance.
                int frequencyIndex = this.listener.activity.frequencyUnits.getSelectedItemPosition();
                int inductanceIndex = this.listener.activity.inductanceUnits.getSelectedItemPosition();
                int capacitanceIndex = this.listener.activity.capacitanceUnits.getSelectedItemPosition();

                double freqValue = Double.parseDouble(this.listener.activity.firstInput.getText().toString());
                double indValue = Double.parseDouble(this.listener.activity.secondInput.getText().toString());
                double frequencyConverted[] = new double[8];
                double inductanceConverted[] = new double[8];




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

                // Example: 50 Hz and 2 H give 1/(2500 × 2 × 4π²), about 0.00000507 F. With
                // spinner_3 on slot 3 (nF) this becomes about 5066 and is shown in plain decimal
                // form.
                double finalValue = 1.0/(frequencyConverted[frequencyIndex] *frequencyConverted[frequencyIndex] *inductanceConverted[inductanceIndex] * (Math.PI *  Math.PI) * 4.0);

                finalValue *= capacitanceConverter[capacitanceIndex];
                if (finalValue < 0.000005) {
                    this.listener.activity.resultText.setText(RLC_High_Pass_Filler_Calculation.formatScientific(finalValue));
                }else if (finalValue < 1000000){
                    this.listener.activity.resultText.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(finalValue)));
                }else {
                    this.listener.activity.resultText.setText(RLC_High_Pass_Filler_Calculation.formatScientific(finalValue));
                }


            } else {
                if (TextUtils.isEmpty(this.listener.activity.firstInput.getText().toString())) {
                    this.listener.activity.firstInput.setError("Enter value");
                } else if (TextUtils.isEmpty(this.listener.activity.secondInput.getText().toString())) {
                    this.listener.activity.secondInput.setError("Enter value");
                }
            }
        } catch (Exception ex) {
            // Text that is not a number, or a spinner position outside 0 to 7, ends here and
            // leaves the result empty.
            this.listener.activity.resultText.setText("");
        }
    }
}
