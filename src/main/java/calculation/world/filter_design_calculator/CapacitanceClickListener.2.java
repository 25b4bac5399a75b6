package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

/**
 * Capacitance-mode calculation installed by RadioChangeListener. It reads every view through
 * radioChangeListener.calculation at click time, so it always uses the fields as last reassigned.
 */
public class CapacitanceClickListener implements View.OnClickListener {
    public final RadioChangeListener radioChangeListener;
    public CapacitanceClickListener(RadioChangeListener radioChangeListener){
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

                // Indices follow the spinner order: 0 base, 1 milli, 2 micro, 3 nano, 4 pico, 5
                // kilo, 6 mega, 7 giga. Example: 2 at index 1 becomes 0.002 in the base unit.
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

                // C = 1 / (4 π² f² L), then scaled to the chosen unit. Example: 1000 Hz and 1 H
                // give about 2.533e-8 F, or 25.33 with nF (index 3) selected.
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
                // Flags only the first empty field per click.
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
