package calculation.world.filter_design_calculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

/**
 * Inductance-mode calculate action: the first input is frequency and the second is capacitance.
 * Because 4π²f²LC = 1 is symmetric in L and C, the same expression that yields C from L yields L
 * from C.
 */
public class InductanceClickListener implements View.OnClickListener {
    public final AlgorithmSelectedListener listener;

    public InductanceClickListener(AlgorithmSelectedListener algorithmSelectedListener) {
        this.listener = algorithmSelectedListener;
    }

    public void onClick(View v) {
        try {
            // Both inputs must be non-empty. Otherwise only the first empty field is flagged.
            if (!this.listener.activity.firstInput.getText().toString().equals("") && !this.listener.activity.secondInput.getText().toString().equals("")) {
                try {
                    ((InputMethodManager) this.listener.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.listener.activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ex) {
                }

                String h = this.listener.activity.firstInput.getText().toString();
                String l = this.listener.activity.secondInput.getText().toString();



                int frequencyIndex = this.listener.activity.frequencyUnits.getSelectedItemPosition();
                int inductanceIndex = this.listener.activity.inductanceUnits.getSelectedItemPosition();
                int capacitanceIndex = this.listener.activity.capacitanceUnits.getSelectedItemPosition();

                double freqValue = Double.parseDouble(this.listener.activity.firstInput.getText().toString());
                double indValue = Double.parseDouble(this.listener.activity.secondInput.getText().toString());
                double frequencyConverted[] = new double[8];
                double inductanceConverted[] = new double[8];




                // The second input is capacitance in this mode. The factor pattern still fits
                // because every unit list has the same prefix order.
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

                // Converts the result from henries into the unit chosen on the third spinner.
                double capacitanceConverter[] = {1,1e3,1e6,1e9,1e12,1e-3,1e-6,1e-9};

                // For example, f = 1000 Hz and C = 2.533e-6 F give 1/(4π²·1e6·2.533e-6) ≈ 0.01 H,
                // which becomes 10 when mH is chosen.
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
        }
    }
}
