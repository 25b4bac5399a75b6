package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

/**
 * Inductance-mode calculation. Here the first input is frequency and the second is capacitance, so
 * inductanceUnitSpinner holds farad units. The third spinner selects the henry output unit.
 */
public class InductanceClickListener implements View.OnClickListener {
public final RadioChangeListener radioChangeListener;
    public InductanceClickListener(RadioChangeListener radioChangeListener){
        this.radioChangeListener = radioChangeListener;
    }
    @Override
    public void onClick(View v) {
        // Any exception, including a number the parser rejects, is swallowed and leaves the
        // previous result showing.
        try {
            if (!radioChangeListener.calculation.firstValueInput.getText().toString().equals("") && !radioChangeListener.calculation.secondValueInput.getText().toString().equals("")) {
                try {
                    InputMethodManager imm = (InputMethodManager) radioChangeListener.calculation.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(radioChangeListener.calculation.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                String a = radioChangeListener.calculation.firstValueInput.getText().toString();
                String b = radioChangeListener.calculation.secondValueInput.getText().toString();
                // inputs are scaled to base units by the selected unit, expVal scales the result
                int val1 = radioChangeListener.calculation.frequencyUnitSpinner.getSelectedItemPosition();
                int val2 = radioChangeListener.calculation.inductanceUnitSpinner.getSelectedItemPosition();
                int val3 = radioChangeListener.calculation.capacitanceUnitSpinner.getSelectedItemPosition();

                double d1Value = Double.parseDouble(radioChangeListener.calculation.firstValueInput.getText().toString());
                double d2Value = Double.parseDouble(radioChangeListener.calculation.secondValueInput.getText().toString());

                // dval converts the frequency to hertz and dval2 converts the capacitance to
                // farads, both in spinner index order.
                double dval[] = new double[8];
                dval[0] = d1Value;
                dval[1] = d1Value / 1000;
                dval[2] = d1Value / 1000000;
                dval[3] = d1Value / 1000000000;
                dval[4] = d1Value / 1000000000000.0;
                dval[5] = d1Value / 0.001;
                dval[6] = d1Value / 0.000001;
                dval[7] = d1Value / 0.000000001;

                double dval2[] = new double[8];
                dval2[0] = d2Value;
                dval2[1] = d2Value / 1000;
                dval2[2] = d2Value / 1000000;
                dval2[3] = d2Value / 1000000000;
                dval2[4] = d2Value / 1000000000000.0;
                dval2[5] = d2Value / 0.001;
                dval2[6] = d2Value / 0.000001;
                dval2[7] = d2Value / 0.000000001;

                double expVal[] = new double[8];
                expVal[0] = 1;
                expVal[1] = 1000;
                expVal[2] = 1000000;
                expVal[3] = 1000000000;
                expVal[4] = 1000000000000.0;
                expVal[5] = 0.001;
                expVal[6] = 0.000001;
                expVal[7] = 0.000000001;

                // L = 1 / (4 π² f² C). Example: 1000 Hz and 1 µF give 1 / (39.478 × 1e6 × 1e-6) ≈
                // 0.02533 H, shown as 25.33 with mH (index 1).
                double capacitance = ((1
                        / (dval[val1]
                        * dval[val1]
                        * dval2[val2]
                        * (Math.PI * Math.PI)
                        * 4))
                        * expVal[val3]);
                // Same display thresholds as the activity: exponent form below 5e-6 or at 1e6 and
                // above.
                if (capacitance < 5e-6)
                    radioChangeListener.calculation.resultView.setText(RLC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(capacitance));
                else if (capacitance < 1000000)
                    radioChangeListener.calculation.resultView.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(capacitance)));
                else
                    radioChangeListener.calculation.resultView.setText(RLC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(capacitance));

            } else {
                if (TextUtils.isEmpty(radioChangeListener.calculation.firstValueInput.getText().toString())) {
                    radioChangeListener.calculation.firstValueInput.setError("Enter value");
                    return;

                }
                if (TextUtils.isEmpty(radioChangeListener.calculation.secondValueInput.getText().toString())) {
                    radioChangeListener.calculation.secondValueInput.setError("Enter value");


                }
            }
        } catch (Exception e) {
        }
    }
}
