/*
 * Computes mode two's result on a calculate click: the first input, converted to base units by the
 * first spinner's position, is halved and rescaled to the third spinner's unit. Only the first
 * input is required.
 */
package calculation.world.filter_design_calculator;
import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

public class ModeTwoClickListener implements View.OnClickListener {

    public final FilterModeListener modeListener;

    public ModeTwoClickListener(FilterModeListener modeListener) {
        this.modeListener = modeListener;
    }

    @Override
    public void onClick(View v) {

        try {
            // Only emptiness is tested; unparsable text throws and the outer catch blanks the
            // result.
            if (!modeListener.screen.firstValueInput.getText().toString().equals("")) {

                try {
                    InputMethodManager imm =
                            (InputMethodManager) modeListener.screen.getSystemService(Activity.INPUT_METHOD_SERVICE);

                    // A null current focus throws here and is swallowed.
                    imm.hideSoftInputFromWindow(modeListener.screen.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }


                // Indices must stay within 0..7. Anything else throws, and the
                // outer catch clears the result.
                int c, f, r;
                c = modeListener.screen.capacitanceUnitSpinner.getSelectedItemPosition();
                f = modeListener.screen.frequencyUnitSpinner.getSelectedItemPosition();
                r = modeListener.screen.resistanceUnitSpinner.getSelectedItemPosition();
                double b = Double.parseDouble(modeListener.screen.firstValueInput.getText().toString());

                double[] cValues = new double[]{b, b / 1.0E3, b / 1.0E6,
                        b / 1.0E9, b / 1.0E12, b / 1.0E-3, b / 1.0E-6, b / 1.0E-9};

                double[] multArray = new double[]{1, 1.0E3, 1.0E6, 1.0E9, 1.0E12,
                        1.0E-3, 1.0E-6, 1.0E-9};

                // For 4 at position 5 (kilo), cValues gives 4/1.0E-3 = 4000, halved to 2000, and
                // position 5 on the third spinner gives 2000 × 1.0E-3 = 2.
                double result = (cValues[c] / 2.0) * multArray[r];
                // The same display bounds as the other modes apply: scientific below 5.0E-6 and
                // from 1000000 up.
                if (result < 5.0E-6) {
                    modeListener.screen.resultView.setText(Butter_Worth_High_Pass_Filter.formatScientific(result));
                } else if (result < 1000000) {
                    DecimalFormat dec = new DecimalFormat("#,###.#######");
                    modeListener.screen.resultView.setText(Html.fromHtml(dec.format(result)));
                } else {
                    modeListener.screen.resultView.setText(Butter_Worth_High_Pass_Filter.formatScientific(result));
                }
            } else {

                // With a single input, a blank first field is the only error case.
                modeListener.screen.firstValueInput.setError("Enter value");
            }
        } catch (Exception e) {
            modeListener.screen.resultView.setText("");
        }
    }
}
