/*
 * Switches the calculator between its three modes when the radio selection changes, and holds the
 * calculate handlers for frequency and resistance mode. For each mode it rebinds the activity's
 * public view fields, refills the three unit spinners with that mode's units, relabels inputs and
 * result, and installs that mode's handler on the calculate button. Each handler reads values and
 * spinner positions back through the stored activity and converts them to base units with one
 * shared index scheme. It then computes, rescales to the output unit and writes formatted text to
 * the result view. Frequency mode gets its value from CalcUtils.solve, while resistance mode
 * computes 2π × inductance × frequency itself.
 */
package calculation.world.filter_design_calculator;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.common.util.calc.CalcUtils;

import java.util.ArrayList;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import java.text.DecimalFormat;

/**
 * Keeps the activity and radio group it was built with; the handlers created here reach all views
 * through the activity field.
 */
public class RadioModeListener implements RadioGroup.OnCheckedChangeListener {
	public final RL_High_Pass_Filter activity;
	public final RadioGroup radioGroup;

	public RadioModeListener(RL_High_Pass_Filter activity, RadioGroup radioGroup) {
		this.activity = activity;
		this.radioGroup = radioGroup;
	}


	@Override
	public void onCheckedChanged(RadioGroup group, int i) {
		// The checked id comes from the stored group; the id passed to the callback is not used.
		// An id matching none of the three branches changes nothing.
		int checkedId = radioGroup.getCheckedRadioButtonId();
		// capacitance33 carries the Resistance label, so this branch is resistance mode:
		// inductance and frequency in, resistance out, the same as the screen's initial setup.
		if (checkedId == R.id.capacitance33) {
			{
				// The same view ids are looked up again, so the fields keep pointing at the same
				// widgets; only adapters, labels and the click handler change.
				activity.firstUnitSpinner = (Spinner) activity.findViewById(R.id.spinner_1);
				ArrayList<String> elements = CalcUtils.listOf("H", "mH", "\u00b5H", "nH", "pH");
				elements.add("KH");
				elements.add("MH");
				elements.add("GH");
				// A new adapter changes which unit each spinner index means, so the order must
				// stay base, milli, micro, nano, pico, kilo, mega, giga to match the handlers'
				// conversion arrays.
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, elements);
				dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
				activity.firstUnitSpinner.setAdapter(dataAdapter);
			}
			{
				activity.secondUnitSpinner = (Spinner) activity.findViewById(R.id.spinner_2);
				ArrayList<String> elements = CalcUtils.listOf("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
				elements.add("KHZ");
				elements.add("MHZ");
				elements.add("GHZ");
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, elements);
				dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
				activity.secondUnitSpinner.setAdapter(dataAdapter);
			}
			{
				activity.thirdUnitSpinner = (Spinner) activity.findViewById(R.id.spinner_3);
				ArrayList<String> elements = CalcUtils.listOf("\u03a9", "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
				elements.add("K\u03a9");
				elements.add("M\u03a9");
				elements.add("G\u03a9");
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, elements);
				dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
				activity.thirdUnitSpinner.setAdapter(dataAdapter);
			}
			{
				activity.firstValueInput = (EditText) activity.findViewById(R.id.enter_value);
			}
			{
				activity.secondValueInput = (EditText) activity.findViewById(R.id.enter_value2);
			}
			{
				activity.firstInputLabel = (TextView) activity.findViewById(R.id.a);
				activity.firstInputLabel.setText("Inductance :");
				activity.secondInputLabel = (TextView) activity.findViewById(R.id.b);
				activity.secondInputLabel.setText("Frequency :");
				activity.resultLabel = (TextView) activity.findViewById(R.id.a1);
				activity.resultLabel.setText("Resistance :");
			}
			{
				activity.resultValue = (TextView) activity.findViewById(R.id.f1);
			}
			{
				activity.calculateButton = (TextView) activity.findViewById(R.id.calculate);
			}
			{
				// A new handler is made on every switch. The activity's spinner listener clicks
				// this button, so later unit changes run this mode's arithmetic.
				activity.calculateButton.setOnClickListener(new ResistanceCalculateListener(this));
			}
		} else if (checkedId == R.id.frequency33) {
			{
				activity.firstUnitSpinner = (Spinner) activity.findViewById(R.id.spinner_1);
				ArrayList<String> elements = CalcUtils.listOf("\u03a9", "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
				elements.add("K\u03a9");
				elements.add("M\u03a9");
				elements.add("G\u03a9");
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, elements);
				dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
				activity.firstUnitSpinner.setAdapter(dataAdapter);
			}
			{
				activity.secondUnitSpinner = (Spinner) activity.findViewById(R.id.spinner_2);
				ArrayList<String> elements = CalcUtils.listOf("H", "mH", "\u00b5H", "nH", "pH");
				elements.add("KH");
				elements.add("MH");
				elements.add("GH");
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, elements);
				dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
				activity.secondUnitSpinner.setAdapter(dataAdapter);
			}
			{
				activity.thirdUnitSpinner = (Spinner) activity.findViewById(R.id.spinner_3);
				ArrayList<String> elements = CalcUtils.listOf("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
				elements.add("KHZ");
				elements.add("MHZ");
				elements.add("GHZ");
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, elements);
				dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
				activity.thirdUnitSpinner.setAdapter(dataAdapter);
			}
			{
				activity.firstValueInput = (EditText) activity.findViewById(R.id.enter_value);
			}
			{
				activity.secondValueInput = (EditText) activity.findViewById(R.id.enter_value2);
			}
			{
				activity.firstInputLabel = (TextView) activity.findViewById(R.id.a);
				activity.firstInputLabel.setText("Resistance :");
				activity.secondInputLabel = (TextView) activity.findViewById(R.id.b);
				activity.secondInputLabel.setText("Inductance :");
				activity.resultLabel = (TextView) activity.findViewById(R.id.a1);
				activity.resultLabel.setText("Cut.off Frequency :");
			}
			{
				activity.resultValue = (TextView) activity.findViewById(R.id.f1);
			}
			{
				activity.calculateButton = (TextView) activity.findViewById(R.id.calculate);
			}
			{
				activity.calculateButton.setOnClickListener(new FrequencyCalculateListener(this));
			}
		} else if (checkedId == R.id.inductance33) {
			{
				activity.firstUnitSpinner = (Spinner) activity.findViewById(R.id.spinner_1);
				ArrayList<String> elements = CalcUtils.listOf("\u03a9", "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
				elements.add("K\u03a9");
				elements.add("M\u03a9");
				elements.add("G\u03a9");
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, elements);
				dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
				activity.firstUnitSpinner.setAdapter(dataAdapter);
			}
			{
				activity.secondUnitSpinner = (Spinner) activity.findViewById(R.id.spinner_2);
				ArrayList<String> elements = CalcUtils.listOf("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
				elements.add("KHZ");
				elements.add("MHZ");
				elements.add("GHZ");
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, elements);
				dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
				activity.secondUnitSpinner.setAdapter(dataAdapter);
			}
			{
				activity.thirdUnitSpinner = (Spinner) activity.findViewById(R.id.spinner_3);
				ArrayList<String> elements = CalcUtils.listOf("H", "mH", "\u00b5H", "nH", "pH");
				elements.add("KH");
				elements.add("MH");
				elements.add("GH");
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, elements);
				dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
				activity.thirdUnitSpinner.setAdapter(dataAdapter);
			}
			{
				activity.firstValueInput = (EditText) activity.findViewById(R.id.enter_value);
			}
			{
				activity.secondValueInput = (EditText) activity.findViewById(R.id.enter_value2);
			}
			{
				activity.firstInputLabel = (TextView) activity.findViewById(R.id.a);
				activity.firstInputLabel.setText("Resistance :");
				activity.secondInputLabel = (TextView) activity.findViewById(R.id.b);
				activity.secondInputLabel.setText("Frequency :");
				activity.resultLabel = (TextView) activity.findViewById(R.id.a1);
				activity.resultLabel.setText("Inductance :");
			}
			{
				activity.resultValue = (TextView) activity.findViewById(R.id.f1);
			}
			{
				activity.calculateButton = (TextView) activity.findViewById(R.id.calculate);
			}
			{
				activity.calculateButton.setOnClickListener(new InductanceCalculateListener(this));
			}
		}
	}

    /**
     * Frequency-mode handler. It converts resistance to ohms and inductance to henries, then
     * passes inductance, π, 2.0 and resistance to CalcUtils.solve to get the base-unit result.
     */
    public static class FrequencyCalculateListener implements View.OnClickListener {
    	public final RadioModeListener modeListener;

    	public FrequencyCalculateListener(RadioModeListener modeListener) {
    		this.modeListener = modeListener;
    	}

    	@Override
    	public void onClick(View view) {
    		try {
    			// Both inputs must be non-empty before anything is parsed; otherwise the first
    			// empty field gets an error.
    			if (!modeListener.activity.firstValueInput.getText().toString().equals("") &&
    				!modeListener.activity.secondValueInput.getText().toString().equals("")) {

                                   // A null current focus throws inside this block and is ignored,
                                   // so the calculation still runs.
                                   try {InputMethodManager _input = (InputMethodManager) modeListener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                           _input.hideSoftInputFromWindow(modeListener.activity.getCurrentFocus().getWindowToken(), 0); 
                                       } catch (Exception e) {}


    				int firstUnit = modeListener.activity.firstUnitSpinner.getSelectedItemPosition();
    				int secondUnit = modeListener.activity.secondUnitSpinner.getSelectedItemPosition();
    				int thirdUnit = modeListener.activity.thirdUnitSpinner.getSelectedItemPosition();
    				// Non-numeric text throws here, and the outer catch clears the result.
    				double firstValue = Double.parseDouble(modeListener.activity.firstValueInput.getText().toString());
    				double secondValue = Double.parseDouble(modeListener.activity.secondValueInput.getText().toString());

    				// Index 0 is the base unit, 1 to 4 divide by 10^3 to 10^12 for milli to pico,
    				// and 5 to 7 multiply by 10^3 to 10^9 for kilo to giga. For example, 2 at
    				// index 5 (KΩ) becomes 2000 Ω.
    				double[] firstConstants = {firstValue, firstValue / 1000, firstValue / (1000 * 1000), firstValue / (1000 * 1000 * 1000), firstValue / (1000.0 * 1000 * 1000 * 1000), firstValue / (0.001), firstValue / (0.000001), firstValue / (0.000000001)};
    				double[] secondConstants = {secondValue, secondValue / 1000, secondValue / (1000 * 1000), secondValue / (1000 * 1000 * 1000), secondValue / (1000.0 * 1000 * 1000 * 1000), secondValue / (0.001), secondValue / (0.000001), secondValue / (0.000000001)};

    				// Rescales the base-unit result to the third spinner's unit: index 1 (mHZ)
    				// multiplies by 1000 and index 6 (MHZ) by 10^-6.
    				double[] resultConstants = {1, 1000, (1000 * 1000), (1000 * 1000 * 1000), (1000.0 * 1000 * 1000 * 1000), (0.001), (0.000001), (0.000000001)};
    				double firstResult = firstConstants[firstUnit];
    				double secondResult = CalcUtils.solve(secondConstants[secondUnit], Math.PI, 2.0, firstResult);

    				double result = secondResult * resultConstants[thirdUnit];
    				// Results under 0.000005 or of one million and up go through
    				// toScientificString; others use grouped decimals with up to seven places.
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
    			// Bad number text or a spinner position of -1 ends here and blanks the result.
    			modeListener.activity.resultValue.setText("");
    		}
    	}
    }

    /**
     * Resistance-mode handler with the same arithmetic as the activity's default handler: 2π ×
     * inductance × frequency in base units.
     */
    public static class ResistanceCalculateListener implements View.OnClickListener {
    	public final RadioModeListener modeListener;

    	public ResistanceCalculateListener(RadioModeListener modeListener) {
    		this.modeListener = modeListener;
    	}


    	@Override
    	public void onClick(View view) {
    		try {
    			if (!modeListener.activity.firstValueInput.getText().toString().equals("") &&
    				!modeListener.activity.secondValueInput.getText().toString().equals("")) {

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
    				// clears the result.
    				double firstValue11 = Double.parseDouble(modeListener.activity.firstValueInput.getText().toString());
    				double secondValue11 = Double.parseDouble(modeListener.activity.secondValueInput.getText().toString());
    				// Same index scheme as the other handlers: the first array scales henries and
    				// the second scales hertz.
    				double[] firstConstants = {firstValue11, firstValue11 / 1000, firstValue11 / (1000 * 1000), firstValue11 / (1000 * 1000 * 1000), firstValue11 / (1000.0 * 1000 * 1000 * 1000), firstValue11 / (0.001), firstValue11 / (0.000001), firstValue11 / (0.000000001)};
    				double[] secondConstants = {secondValue11, secondValue11 / 1000, secondValue11 / (1000 * 1000), secondValue11 / (1000 * 1000 * 1000), secondValue11 / (1000.0 * 1000 * 1000 * 1000), secondValue11 / (0.001), secondValue11 / (0.000001), secondValue11 / (0.000000001)};
                            			double[] resultConstants = {1, 1000, (1000 * 1000), (1000 * 1000 * 1000), (1000.0 * 1000 * 1000 * 1000), (0.001), (0.000001), (0.000000001)};
    				double firstResult = firstConstants[firstUnit];
    				double secondResult = secondConstants[secondUnit];
    				double thirdResult = resultConstants[thirdUnit];
    				// Example: 10 µH (index 2, 1e-5 H) at 1 MHZ (index 6, 1e6 Hz) gives 20π, about
    				// 62.83 Ω. Choosing KΩ (index 5) then multiplies by 0.001.
    				double result = firstResult * secondResult*Math.PI*2;

    				result = result * thirdResult;
    				// The 0.0628 KΩ from that example takes the decimal path and shows as
    				// 0.0628319; only values under 0.000005 or from one million up use superscript
    				// notation.
    				if (result <  0.000005) {
    					modeListener.activity.resultValue.setText(RL_High_Pass_Filter.toScientificString(result));
    				} else if (result <  1000  *  1000) {
    					DecimalFormat df = new DecimalFormat("#,###.#######");
    					modeListener.activity.resultValue.setText(Html.fromHtml(df.format(result)));
    				} else {
    					modeListener.activity.resultValue.setText(RL_High_Pass_Filter.toScientificString(result));
    				}
    			} else {
    				// Only the first empty field is flagged, so an empty second field shows its
    				// error on the next click.
    				if (TextUtils.isEmpty(modeListener.activity.firstValueInput.getText().toString())) {
    					modeListener.activity.firstValueInput.setError("Enter value");
    				} else if (TextUtils.isEmpty(modeListener.activity.secondValueInput.getText().toString())){
    					modeListener.activity.secondValueInput.setError("Enter value");
    				}
    			}
    		} catch (Exception e) {
    			// Any exception in the handler leaves an empty result instead of a value computed
    			// from earlier input.
    			modeListener.activity.resultValue.setText("");
    		}
    	}
    }
}
