package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

/**
 * Calculate handler for resistance mode, computing R = 2πfL from inductance and frequency and
 * scaling the result into the third spinner's ohm unit. It reads views through the activity, so it
 * sees whatever RadioModeListener bound.
 */
public class ResistanceCalculateListener implements View.OnClickListener {
	public final RadioModeListener modeListener;

	public ResistanceCalculateListener(RadioModeListener modeListener) {
		this.modeListener = modeListener;
	}


	@Override
	public void onClick(View view) {
		try {
			if (!modeListener.activity.firstValueInput.getText().toString().equals("") &&
				!modeListener.activity.secondValueInput.getText().toString().equals("")) {

                               // A null current focus throws inside this block only, so the
                               // calculation still runs.
                               try 
                                 {  InputMethodManager _input = (InputMethodManager) modeListener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                       _input.hideSoftInputFromWindow(modeListener.activity.getCurrentFocus().getWindowToken(), 0); 
                                  } 
                               catch (Exception e) {}

				String firstValue = modeListener.activity.firstValueInput.getText().toString();
				String secondValue = modeListener.activity.secondValueInput.getText().toString();

				int firstUnit = modeListener.activity.firstUnitSpinner.getSelectedItemPosition();
				int secondUnit = modeListener.activity.secondUnitSpinner.getSelectedItemPosition();
				int thirdUnit = modeListener.activity.thirdUnitSpinner.getSelectedItemPosition();
				// Unparsable text or a spinner with no selection throws, and the outer catch
				// leaves the old result displayed.
				double firstValue11 = Double.parseDouble(modeListener.activity.firstValueInput.getText().toString());
				double secondValue11 = Double.parseDouble(modeListener.activity.secondValueInput.getText().toString());
				// Same scaling as the activity: position 1 divides by 1000 and position 5
				// multiplies by 1000. The 1000.0 keeps 10^12 out of int arithmetic.
				double[] firstConstants = {firstValue11, firstValue11 / 1000, firstValue11 / (1000 * 1000), firstValue11 / (1000 * 1000 * 1000), firstValue11 / (1000.0 * 1000 * 1000 * 1000), firstValue11 / (0.001), firstValue11 / (0.000001), firstValue11 / (0.000000001)};
				double[] secondConstants = {secondValue11, secondValue11 / 1000, secondValue11 / (1000 * 1000), secondValue11 / (1000 * 1000 * 1000), secondValue11 / (1000.0 * 1000 * 1000 * 1000), secondValue11 / (0.001), secondValue11 / (0.000001), secondValue11 / (0.000000001)};
                        			double[] resultConstants = {1, 1000, (1000 * 1000), (1000 * 1000 * 1000), (1000.0 * 1000 * 1000 * 1000), (0.001), (0.000001), (0.000000001)};
				double firstResult = firstConstants[firstUnit];
				double secondResult = secondConstants[secondUnit];
				double thirdResult = resultConstants[thirdUnit];
				// Example: 2 mH at 50 kHz gives 2π × 0.002 × 50000, about 628.3 Ω.
				double result = firstResult * secondResult*Math.PI*2;

				result = result * thirdResult;
				if (result <  0.000005) {
					String _tex = String.valueOf(RL_High_Pass_Filter.toScientificString(result));
					modeListener.activity.resultValue.setText(_tex);
				} else if (result <  1000  *  1000) {
					DecimalFormat df = new DecimalFormat("#,###.#######");
					String _tex = String.valueOf(df.format(result));
					modeListener.activity.resultValue.setText(Html.fromHtml(_tex));
				} else {
					String _tex = String.valueOf(RL_High_Pass_Filter.toScientificString(result));
					modeListener.activity.resultValue.setText(_tex);
				}
			} else {
				if (TextUtils.isEmpty(modeListener.activity.firstValueInput.getText().toString())) {
					modeListener.activity.firstValueInput.setError("Enter value");
				} else if (TextUtils.isEmpty(modeListener.activity.secondValueInput.getText().toString())){
					modeListener.activity.secondValueInput.setError("Enter value");
				}
			}
		} catch (Exception e) {
		}
	}
}
