package calculation.world.filter_design_calculator;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import support.util.text.format.CalcUtils;

import java.util.ArrayList;

/**
 * Switches the RL screen between its three modes by rebuilding the unit lists, relabelling fields
 * and installing a new calculate handler. It writes the same view fields that onCreate set up and
 * the handlers read.
 */
public class RadioModeListener implements RadioGroup.OnCheckedChangeListener {
	public final RL_High_Pass_Filter activity;
	public final RadioGroup radioGroup;

	public RadioModeListener(RL_High_Pass_Filter activity, RadioGroup radioGroup) {
		this.activity = activity;
		this.radioGroup = radioGroup;
	}


	/**
	 * Takes the checked id from the stored group rather than the callback argument; onCreate
	 * registers this listener on that same group.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int i) {
		int checkedId = radioGroup.getCheckedRadioButtonId();
		// capacitance33 is the button labelled Resistance: inputs are inductance and frequency,
		// and the output is in ohms.
		if (checkedId == R.id.capacitance33) {
			{
				// Every list keeps the base, milli, micro, nano, pico, kilo, mega, giga order,
				// since the handlers index their scaling arrays by spinner position.
				activity.firstUnitSpinner = (Spinner) activity.findViewById(R.id.spinner_1);
				ArrayList<String> elements = CalcUtils.listOf("H", "mH", "\u00b5H", "nH", "pH");
				elements.add("KH");
				elements.add("MH");
				elements.add("GH");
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
				// Looking up the same ids returns the same widgets, so these fields keep pointing
				// where they did; only labels and the handler change per mode.
				activity.firstValueInput = (EditText) activity.findViewById(R.id.enter_value);
			}
			{
				activity.secondValueInput = (EditText) activity.findViewById(R.id.enter_value2);
			}
			{
				// Labels go into saved and shared text, so they must describe the active mode.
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
				// Replaces the calculate handler. The shared unit listener clicks this view, so
				// unit changes now run this handler too.
				activity.calculateButton.setOnClickListener(new ResistanceCalculateListener(this));
			}
		} else if (checkedId == R.id.frequency33) {
			{
				// Cut-off frequency mode: first input in ohms, second in henries, result in hertz.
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
				// calculateButton is rebound before the new listener is set, so the handler lands
				// on the view the unit listener clicks.
				activity.calculateButton = (TextView) activity.findViewById(R.id.calculate);
			}
			{
				activity.calculateButton.setOnClickListener(new FrequencyCalculateListener(this));
			}
		} else if (checkedId == R.id.inductance33) {
			{
				// Inductance mode: first input in ohms, second in hertz, result in henries.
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
}
