/*
 * Handles calculate clicks in inductance mode. It reads the resistance and frequency fields and
 * scales each to base units by its unit spinner. It then gets the value from CalcUtils.solve,
 * rescales it to the output unit and writes it to the result view. RadioModeListener installs it,
 * and every view is reached through that listener's activity, so those fields must be bound before
 * a click.
 */
package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.common.util.calc.CalcUtils;

import java.text.DecimalFormat;

public class InductanceCalculateListener implements View.OnClickListener {
	public final RadioModeListener modeListener;

	public InductanceCalculateListener(RadioModeListener modeListener) {
		this.modeListener = modeListener;
	}

	@Override
	public void onClick(View view) {
		try {
			// Both fields must be non-empty to calculate; otherwise the else branch flags only the
			// first empty field.
			if (!modeListener.activity.firstValueInput.getText().toString().equals("") &&
				!modeListener.activity.secondValueInput.getText().toString().equals("")) {
				try 
                                   {InputMethodManager _input = (InputMethodManager) modeListener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    _input.hideSoftInputFromWindow(modeListener.activity.getCurrentFocus().getWindowToken(), 0); 
                                   } 
                                catch (Exception e) {}


				int firstUnit = modeListener.activity.firstUnitSpinner.getSelectedItemPosition();
				int secondUnit = modeListener.activity.secondUnitSpinner.getSelectedItemPosition();
				int thirdUnit = modeListener.activity.thirdUnitSpinner.getSelectedItemPosition();
				// Non-numeric text throws here, and the outer catch clears the result.
				double firstValue = Double.parseDouble(modeListener.activity.firstValueInput.getText().toString());
				double secondValue = Double.parseDouble(modeListener.activity.secondValueInput.getText().toString());
				// Index order matches the unit spinners: 0 is the base unit, 1 to 4 divide by 10^3
				// to 10^12 (milli to pico), and 5 to 7 divide by 10^-3 to 10^-9, which multiplies
				// (kilo to giga). The 1000.0 keeps 10^12 in double, since as an int product it
				// would overflow.
				double[] firstConstants = {firstValue, firstValue / 1000, firstValue / (1000 * 1000), firstValue / (1000 * 1000 * 1000), firstValue / (1000.0 * 1000 * 1000 * 1000), firstValue / (0.001), firstValue / (0.000001), firstValue / (0.000000001)};
				double[] secondConstants = {secondValue, secondValue / 1000, secondValue / (1000 * 1000), secondValue / (1000 * 1000 * 1000), secondValue / (1000.0 * 1000 * 1000 * 1000), secondValue / (0.001), secondValue / (0.000001), secondValue / (0.000000001)};
				// These are the inverse factors, turning a base-unit result into the third
				// spinner's unit; for example 0.5 with index 1 becomes 500.
				double[] resultConstants = {1, 1000, (1000 * 1000), (1000 * 1000 * 1000), (1000.0 * 1000 * 1000 * 1000), (0.001), (0.000001), (0.000000001)};
				double firstResult = firstConstants[firstUnit];
				double secondResult = CalcUtils.solve(secondConstants[secondUnit], Math.PI, 2.0, firstResult);
				double result = secondResult * resultConstants[thirdUnit];
				// Results below 0.000005 (zero and negatives included) and results of one million
				// or more get superscript scientific notation. The rest are grouped with up to
				// seven decimals, so 1234.5 shows as 1,234.5.
				if (result <  0.000005) {
					modeListener.activity.resultValue.setText(RL_High_Pass_Filter.toScientificString(result));
				} else if (result <  1000  *  1000) {
					DecimalFormat df = new DecimalFormat("#,###.#######");
					modeListener.activity.resultValue.setText(Html.fromHtml(df.format(result)));
				} else {
					modeListener.activity.resultValue.setText(RL_High_Pass_Filter.toScientificString(result));
				}
			} else {
				if (TextUtils.isEmpty(modeListener.activity.firstValueInput.getText().toString())) {
					modeListener.activity.firstValueInput.setError("Enter value");
				} else if (TextUtils.isEmpty(modeListener.activity.secondValueInput.getText().toString())){
					modeListener.activity.secondValueInput.setError("Enter value");
				}
			}
		} catch (Exception e) {
			// Any failure here, such as unparsable text or a position of -1 from a spinner with no
			// selection, blanks the result.
			modeListener.activity.resultValue.setText("");
		}
	}
}
