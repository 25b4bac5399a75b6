/*
 * Switches the shared activity between three calculation modes whenever the radio selection
 * changes. For the checked button it gives the three unit spinners the unit lists of that mode and
 * refreshes the activity's view fields. It then relabels the inputs and result and installs the
 * matching calculate handler, passing itself so that the handler reaches the activity through
 * owner. The spinner item listeners set in onCreate call performClick on the calculate button, so
 * after a switch they run whichever handler was installed last.
 */
package calculation.world.filter_design_calculator;

import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import app.common.util.calc.CalcUtils;

import java.util.ArrayList;

public class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The checked id of this group drives the switch; the callback's own checkedId argument is not
     * read.
     */
    public final RadioGroup checkedGroup;
    /**
     * This is the activity whose public fields this listener rewires and whose views the calculate
     * handlers read.
     */
    public final RC_High_Pass_Filter owner;

    public RadioSelectionListener(RC_High_Pass_Filter activity, RadioGroup group) {
        this.owner = activity;
        this.checkedGroup = group;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id without a case, such as -1 when the group is cleared, leaves the screen
        // unchanged.
        switch (checkedGroup.getCheckedRadioButtonId()) {
            // Resistance mode, captioned Resistance in onCreate: capacitance and frequency go in
            // and resistance comes out, with the same units and labels that onCreate sets up.
            case R.id.capacitance33:
                // findViewById returns the same views each time, so the fields keep pointing at
                // the layout's views; only the adapters, labels and click handler change.
                owner.capacitanceUnitSpinner = (Spinner) owner.findViewById(R.id.spinner_1);
                final ArrayList capacitanceList = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");
                capacitanceList.add("KF");
                capacitanceList.add("MF");
                capacitanceList.add("GF");
                ArrayAdapter capacitanceDataArray;
                // A new adapter replaces the unit list. Its order must match the eight-entry
                // conversion arrays in the handlers: base, milli, micro, nano, pico, kilo, mega,
                // giga.
                capacitanceDataArray = new ArrayAdapter(owner, R.layout.spinner_item, capacitanceList);
                capacitanceDataArray.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.capacitanceUnitSpinner.setAdapter(capacitanceDataArray);

                owner.frequencyUnitSpinner = (Spinner) owner.findViewById(R.id.spinner_2);
                final ArrayList frequencyList = CalcUtils.listOf("HZ", "mHZ", "µHZ", "nHZ", "pHZ");
                frequencyList.add("KHZ");
                frequencyList.add("MHZ");
                frequencyList.add("GHZ");
                ArrayAdapter frequencyDataArray;
                frequencyDataArray = new ArrayAdapter(owner, R.layout.spinner_item, frequencyList);
                frequencyDataArray.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.frequencyUnitSpinner.setAdapter(frequencyDataArray);

                owner.resistanceUnitSpinner = (Spinner) owner.findViewById(R.id.spinner_3);
                final ArrayList resistenceList = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");
                resistenceList.add("KΩ");
                resistenceList.add("MΩ");
                resistenceList.add("GΩ");
                ArrayAdapter defultDataArray;
                defultDataArray = new ArrayAdapter(owner, R.layout.spinner_item, resistenceList);
                defultDataArray.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.resistanceUnitSpinner.setAdapter(defultDataArray);

                // The inputs are fetched again by the same ids and are not cleared, so typed text
                // carries over into the new mode.
                owner.firstInput = owner.findViewById(R.id.enter_value);
                owner.secondInput = owner.findViewById(R.id.enter_value2);

                owner.firstInputLabel = owner.findViewById(R.id.a);
                owner.firstInputLabel.setText("Capacitance :");
                owner.secondInputLabel = owner.findViewById(R.id.b);
                owner.secondInputLabel.setText("Frequency :");

                owner.resultLabel1 = owner.findViewById(R.id.a1);
                owner.resultLabel1.setText("Resistance :");

                // The result view is not cleared, so the old result stays until the next
                // calculation runs.
                owner.resultView = owner.findViewById(R.id.f1);

                owner.calculateButton = owner.findViewById(R.id.calculate);
                // After this, spinner changes, which click this button, compute resistance.
                owner.calculateButton.setOnClickListener(new ResistanceCalculateListener(this));
                break;
            // Cut-off frequency mode: resistance and capacitance go in and frequency comes out.
            case R.id.frequency33:
                // capacitanceUnitSpinner now lists resistance units and frequencyUnitSpinner lists
                // capacitance units. FrequencyCalculateListener reads positions by spinner, not by
                // what the field names suggest.
                owner.capacitanceUnitSpinner = (Spinner) owner.findViewById(R.id.spinner_1);
                final ArrayList resistenceList2 = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");
                resistenceList2.add("KΩ");
                resistenceList2.add("MΩ");
                resistenceList2.add("GΩ");
                ArrayAdapter defultDataArray2;
                defultDataArray2 = new ArrayAdapter(owner, R.layout.spinner_item, resistenceList2);
                defultDataArray2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.capacitanceUnitSpinner.setAdapter(defultDataArray2);

                owner.frequencyUnitSpinner = owner.findViewById(R.id.spinner_2);
                final ArrayList capacitanceList2 = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");
                capacitanceList2.add("KF");
                capacitanceList2.add("MF");
                capacitanceList2.add("GF");
                ArrayAdapter capacitanceDataArray2;
                capacitanceDataArray2 = new ArrayAdapter(owner, R.layout.spinner_item, capacitanceList2);
                capacitanceDataArray2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.frequencyUnitSpinner.setAdapter(capacitanceDataArray2);

                // spinner_3 carries the output unit in every mode; here it is frequency.
                owner.resistanceUnitSpinner = (Spinner) owner.findViewById(R.id.spinner_3);
                final ArrayList frequencyList2 = CalcUtils.listOf("HZ", "mHZ", "µHZ", "nHZ", "pHZ");
                frequencyList2.add("KHZ");
                frequencyList2.add("MHZ");
                frequencyList2.add("GHZ");
                ArrayAdapter frequencyDataArray2;
                frequencyDataArray2 = new ArrayAdapter(owner, R.layout.spinner_item, frequencyList2);
                frequencyDataArray2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.resistanceUnitSpinner.setAdapter(frequencyDataArray2);

                // Text carries over between modes; for example, 1000 typed as capacitance before
                // the switch is now read as resistance.
                owner.firstInput = owner.findViewById(R.id.enter_value);
                owner.secondInput = owner.findViewById(R.id.enter_value2);

                owner.firstInputLabel = owner.findViewById(R.id.a);
                owner.firstInputLabel.setText("Resistance :");
                owner.secondInputLabel = owner.findViewById(R.id.b);
                owner.secondInputLabel.setText("Capacitance :");

                owner.resultLabel1 = owner.findViewById(R.id.a1);
                // Save and share read this label as the result caption in this mode.
                owner.resultLabel1.setText("Cut.off Frequency :");

                owner.resultView = owner.findViewById(R.id.f1);

                owner.calculateButton = owner.findViewById(R.id.calculate);
                owner.calculateButton.setOnClickListener(new FrequencyCalculateListener(this));
                break;
            // Capacitance mode, captioned Capacitance in onCreate: resistance and frequency go in
            // and capacitance comes out.
            case R.id.inductance33:
                owner.capacitanceUnitSpinner = (Spinner) owner.findViewById(R.id.spinner_1);
                final ArrayList resistenceList1 = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");
                resistenceList1.add("KΩ");
                resistenceList1.add("MΩ");
                resistenceList1.add("GΩ");
                ArrayAdapter defaultDataArray1;
                defaultDataArray1 = new ArrayAdapter(owner, R.layout.spinner_item, resistenceList1);
                defaultDataArray1.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.capacitanceUnitSpinner.setAdapter(defaultDataArray1);

                owner.frequencyUnitSpinner = (Spinner) owner.findViewById(R.id.spinner_2);
                final ArrayList frequencyList1 = CalcUtils.listOf("HZ", "mHZ", "µHZ", "nHZ", "pHZ");
                frequencyList1.add("KHZ");
                frequencyList1.add("MHZ");
                frequencyList1.add("GHZ");
                ArrayAdapter frequencyDataArray1;
                frequencyDataArray1 = new ArrayAdapter(owner, R.layout.spinner_item, frequencyList1);
                frequencyDataArray1.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.frequencyUnitSpinner.setAdapter(frequencyDataArray1);

                // Capacitance units go to spinner_3 because CapacitanceCalculateListener applies
                // the output factor from that spinner's position.
                owner.resistanceUnitSpinner = (Spinner) owner.findViewById(R.id.spinner_3);
                final ArrayList capacitanceList1 = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");
                capacitanceList1.add("KF");
                capacitanceList1.add("MF");
                capacitanceList1.add("GF");
                ArrayAdapter capacitanceDataArray1;
                capacitanceDataArray1 = new ArrayAdapter(owner, R.layout.spinner_item, capacitanceList1);
                capacitanceDataArray1.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.resistanceUnitSpinner.setAdapter(capacitanceDataArray1);

                owner.firstInput = owner.findViewById(R.id.enter_value);
                owner.secondInput = owner.findViewById(R.id.enter_value2);

                owner.firstInputLabel = owner.findViewById(R.id.a);
                owner.firstInputLabel.setText("Resistance :");
                owner.secondInputLabel = owner.findViewById(R.id.b);
                owner.secondInputLabel.setText("Frequency :");

                owner.resultLabel1 = owner.findViewById(R.id.a1);
                owner.resultLabel1.setText("Capacitance :");

                owner.resultView = owner.findViewById(R.id.f1);

                owner.calculateButton = owner.findViewById(R.id.calculate);
                owner.calculateButton.setOnClickListener(new CapacitanceCalculateListener(this));
                break;
        }
    }
}
