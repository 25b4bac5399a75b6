/*
 * Computes mode three's result on a calculate click with the same arithmetic as modes one and
 * four. Here the first spinner holds resistance units, the second frequency units and the third
 * capacitance units, so the CalcUtils.solve answer, taken as base units, is rescaled into the
 * chosen capacitance unit. Fields are read through FilterModeListener.screen at click time.
 */
package calculation.world.filter_design_calculator;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.common.util.calc.CalcUtils;

import java.text.DecimalFormat;

public class ModeThreeClickListener implements View.OnClickListener {

    public final FilterModeListener modeListener;

    public ModeThreeClickListener(FilterModeListener modeListener) {
        this.modeListener = modeListener;
    }

    @Override
    public void onClick(View v) {

        try {
            // Only emptiness is tested; a value Double.parseDouble rejects throws to the outer
            // catch.
            if (!modeListener.screen.firstValueInput.getText().toString().equals("") &&
                    !modeListener.screen.secondValueInput.getText().toString().equals("")) {

                try {
                    InputMethodManager imm =
                            (InputMethodManager) modeListener.screen.getSystemService(Activity.INPUT_METHOD_SERVICE);

                    // A null current focus throws here and is swallowed, so the calculation goes
                    // on.
                    imm.hideSoftInputFromWindow(modeListener.screen.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }


                int c, f, r;
                // Positions 0 to 7 select the prefix, in the order base, milli, micro, nano, pico,
                // kilo, mega, giga shared by every list.
                c = modeListener.screen.capacitanceUnitSpinner.getSelectedItemPosition();
                f = modeListener.screen.frequencyUnitSpinner.getSelectedItemPosition();
                r = modeListener.screen.resistanceUnitSpinner.getSelectedItemPosition();
                double b = Double.parseDouble(modeListener.screen.firstValueInput.getText().toString());
                double a = Double.parseDouble(modeListener.screen.secondValueInput.getText().toString());

                // 5 at position 5 (kilo) gives 5/1.0E-3 = 5000 in base units.
                double[] cValues = new double[]{b, b / 1.0E3, b / 1.0E6,
                        b / 1.0E9, b / 1.0E12, b / 1.0E-3, b / 1.0E-6, b / 1.0E-9};

                double[] fValues = new double[]{a, a / 1.0E3, a / 1.0E6,
                        a / 1.0E9, a / 1.0E12, a / 1.0E-3, a / 1.0E-6, a / 1.0E-9};

                // A base-unit result of 4.7E-8 at position 3 (nano) becomes 4.7E-8 × 1.0E9 = 47.
                double[] multArray = new double[]{1, 1.0E3, 1.0E6, 1.0E9, 1.0E12,
                        1.0E-3, 1.0E-6, 1.0E-9};

                final double sqrt2 = Math.sqrt(2);
                final double pi = Math.PI;

                double result = (CalcUtils.solve(pi * cValues[c], fValues[f], 2, sqrt2)) * multArray[r];
                // Results under 5.0E-6 use formatScientific, so a result left in base units, such
                // as 4.7E-8 at position 0, shows in scientific form.
                if (result < 5.0E-6) {
                    modeListener.screen.resultView.setText(Butter_Worth_High_Pass_Filter.formatScientific(result));
                } else if (result < 1000000) {
                    DecimalFormat dec = new DecimalFormat("#,###.#######");
                    modeListener.screen.resultView.setText(Html.fromHtml(dec.format(result)));
                } else {
                    modeListener.screen.resultView.setText(Butter_Worth_High_Pass_Filter.formatScientific(result));
                }

            } else {

                // Errors go to the first blank field only.
                if (TextUtils.isEmpty(modeListener.screen.firstValueInput.getText().toString())) {
                    modeListener.screen.firstValueInput.setError("Enter value");
                } else if(TextUtils.isEmpty(modeListener.screen.secondValueInput.getText().toString())) {
                    modeListener.screen.secondValueInput.setError("Enter value");
                }
            }
        } catch (Exception e) {
            // Any failure clears the result text, which save and share then copy.
            modeListener.screen.resultView.setText("");
        }
    }
}
