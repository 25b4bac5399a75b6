package calculation.world.filter_design_calculator;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Switches the screen between three modes. Each switch rebuilds the three unit spinners, relabels
 * the rows and installs a new calculate listener. The activity's field names describe capacitance
 * mode only; in the other modes they hold different quantities.
 */
public class RadioChangeListener implements  RadioGroup.OnCheckedChangeListener {
    public final RLC_Low_Pass_Filler_Calculation calculation;
    public final  RadioGroup checkedGroup;
    public RadioChangeListener(RLC_Low_Pass_Filler_Calculation calculation,RadioGroup group){
        this.calculation = calculation;
        this.checkedGroup = group;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the checked id from the group passed to the constructor rather than from the
        // checkedId argument.
        switch (checkedGroup.getCheckedRadioButtonId()) {
            // Capacitance mode: frequency and inductance in, capacitance out. This restores the
            // layout set up in onCreate.
            case R.id.capacitance33:
                // Each new adapter keeps the eight-entry order 0 base, 1 milli, 2 micro, 3 nano, 4
                // pico, 5 kilo, 6 mega, 7 giga. The calculations index their conversion tables by
                // spinner position, so this order must not change.
                calculation.frequencyUnitSpinner = calculation.findViewById(R.id.spinner_1);
                ArrayList<String> freqUnits = new ArrayList<String>();
                freqUnits.add("HZ");
                freqUnits.add("mHZ");
                freqUnits.add("µHZ");
                freqUnits.add("nHZ");
                freqUnits.add("pHZ");
                freqUnits.add("KHZ");
                freqUnits.add("MHZ");
                freqUnits.add("GHZ");
                ArrayAdapter<String> freqAdapter = new ArrayAdapter<String>(calculation,R.layout.spinner_item,freqUnits);
                freqAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                calculation.frequencyUnitSpinner.setAdapter(freqAdapter);

                calculation.inductanceUnitSpinner = (Spinner) calculation.findViewById(R.id.spinner_2);
                ArrayList<String> indUnits = new ArrayList<String>();
                indUnits.add("H");
                indUnits.add("mH");
                indUnits.add("µH");
                indUnits.add("nH");
                indUnits.add("pH");
                indUnits.add("KH");
                indUnits.add("MH");
                indUnits.add("GH");
                ArrayAdapter<String> indAdapter = new ArrayAdapter<String>(calculation,R.layout.spinner_item,indUnits);
                indAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                calculation.inductanceUnitSpinner.setAdapter(indAdapter);

                calculation.capacitanceUnitSpinner = (Spinner) calculation.findViewById(R.id.spinner_3);
                ArrayList<String> capUnits = new ArrayList<String>();
                capUnits.add("F");
                capUnits.add("mF");
                capUnits.add("µF");
                capUnits.add("nF");
                capUnits.add("pF");
                capUnits.add("KF");
                capUnits.add("MF");
                capUnits.add("GF");
                ArrayAdapter<String> capAdapter = new ArrayAdapter<String>(calculation,R.layout.spinner_item,capUnits);
                capAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                calculation.capacitanceUnitSpinner.setAdapter(capAdapter);

                calculation.firstValueInput = (EditText) calculation.findViewById(R.id.enter_value);
                calculation.secondValueInput = (EditText) calculation.findViewById(R.id.enter_value2);

                // labels
                calculation.frequencyLabel = (TextView) calculation.findViewById(R.id.a);
                calculation.frequencyLabel.setText("Frequency :");
                calculation.inductanceLabel = (TextView) calculation.findViewById(R.id.b);
                calculation.inductanceLabel.setText("Inductance :");
                calculation.capacitanceLabel = (TextView) calculation.findViewById(R.id.a1);
                calculation. capacitanceLabel.setText("Capacitance :");
                calculation.resultView = (TextView) calculation.findViewById(R.id.f1);

                // The spinner listeners from onCreate call performClick on this same view, so
                // replacing its click listener is enough to make unit changes recalculate in the
                // new mode.
                calculation.calculateButton = (TextView) calculation.findViewById(R.id.calculate);
                calculation.calculateButton.setOnClickListener(new CapacitanceClickListener(this));

                break;
            // Frequency mode: spinner_1 lists inductance units, spinner_2 lists capacitance units
            // and spinner_3 lists hertz for the result. Names such as freqUnits2 keep the
            // capacitance-mode naming.
            case R.id.frequency33:

                calculation.frequencyUnitSpinner = (Spinner) calculation.findViewById(R.id.spinner_1);
                ArrayList<String> freqUnits2 = new ArrayList<String>();
                freqUnits2.add("H");
                freqUnits2.add("mH");
                freqUnits2.add("µH");
                freqUnits2.add("nH");
                freqUnits2.add("pH");
                freqUnits2.add("KH");
                freqUnits2.add("MH");
                freqUnits2.add("GH");
                ArrayAdapter<String> freqAdapter2 = new ArrayAdapter<String>(calculation,R.layout.spinner_item,freqUnits2);
                freqAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                calculation.frequencyUnitSpinner.setAdapter(freqAdapter2);

                calculation.inductanceUnitSpinner = (Spinner) calculation.findViewById(R.id.spinner_2);
                ArrayList<String> indUnits2 = new ArrayList<String>();
                indUnits2.add("F");
                indUnits2.add("mF");
                indUnits2.add("µF");
                indUnits2.add("nF");
                indUnits2.add("pF");
                indUnits2.add("KF");
                indUnits2.add("MF");
                indUnits2.add("GF");
                ArrayAdapter<String> indAdapter2 = new ArrayAdapter<String>(calculation,R.layout.spinner_item,indUnits2);
                indAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                calculation.inductanceUnitSpinner.setAdapter(indAdapter2);

                calculation.capacitanceUnitSpinner = (Spinner) calculation.findViewById(R.id.spinner_3);
                ArrayList<String> capUnits2 = new ArrayList<String>();
                capUnits2.add("HZ");
                capUnits2.add("mHZ");
                capUnits2.add("µHZ");
                capUnits2.add("nHZ");
                capUnits2.add("pHZ");
                capUnits2.add("KHZ");
                capUnits2.add("MHZ");
                capUnits2.add("GHZ");
                ArrayAdapter<String> capAdapter2 = new ArrayAdapter<String>(calculation,R.layout.spinner_item,capUnits2);
                capAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                calculation.capacitanceUnitSpinner.setAdapter(capAdapter2);

                calculation.firstValueInput = (EditText) calculation.findViewById(R.id.enter_value);
                calculation.secondValueInput = (EditText) calculation.findViewById(R.id.enter_value2);

                // labels
                calculation.frequencyLabel = (TextView) calculation.findViewById(R.id.a);
                // Labels follow the new meaning of each row. Save and share read these label texts
                // and the selected spinner items, so a stored entry describes the mode active at
                // that time.
                calculation.frequencyLabel.setText("Inductance :");
                calculation.inductanceLabel = (TextView) calculation.findViewById(R.id.b);
                calculation.inductanceLabel.setText("Capacitance :");
                calculation.capacitanceLabel = (TextView) calculation.findViewById(R.id.a1);
                calculation. capacitanceLabel.setText("Frequency :");
                calculation.resultView = (TextView) calculation.findViewById(R.id.f1);

                calculation.calculateButton = (TextView) calculation.findViewById(R.id.calculate);
                // FrequencyClickListener expects inductance first and capacitance second, matching
                // the labels set above.
                calculation.calculateButton.setOnClickListener(new FrequencyClickListener(this));

                break;
            // Inductance mode: frequency and capacitance in, inductance out in spinner_3 units.
            case R.id.inductance33:

                calculation.frequencyUnitSpinner = (Spinner) calculation.findViewById(R.id.spinner_1);
                ArrayList<String> freqUnits3 = new ArrayList<String>();
                freqUnits3.add("HZ");
                freqUnits3.add("mHZ");
                freqUnits3.add("µHZ");
                freqUnits3.add("nHZ");
                freqUnits3.add("pHZ");
                freqUnits3.add("KHZ");
                freqUnits3.add("MHZ");
                freqUnits3.add("GHZ");
                ArrayAdapter<String> freqAdapter3 = new ArrayAdapter<String>(calculation,R.layout.spinner_item,freqUnits3);
                freqAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
                calculation.frequencyUnitSpinner.setAdapter(freqAdapter3);

                // spinner_2 carries capacitance units here, so its position feeds the capacitance
                // conversion in InductanceClickListener.
                calculation.inductanceUnitSpinner = (Spinner) calculation.findViewById(R.id.spinner_2);
                ArrayList<String> indUnits3 = new ArrayList<String>();
                indUnits3.add("F");
                indUnits3.add("mF");
                indUnits3.add("µF");
                indUnits3.add("nF");
                indUnits3.add("pF");
                indUnits3.add("KF");
                indUnits3.add("MF");
                indUnits3.add("GF");
                ArrayAdapter<String> indAdapter3 = new ArrayAdapter<String>(calculation,R.layout.spinner_item,indUnits3);
                indAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
                calculation.inductanceUnitSpinner.setAdapter(indAdapter3);

                calculation.capacitanceUnitSpinner = (Spinner) calculation.findViewById(R.id.spinner_3);
                ArrayList<String> capUnits3 = new ArrayList<String>();
                capUnits3.add("H");
                capUnits3.add("mH");
                capUnits3.add("µH");
                capUnits3.add("nH");
                capUnits3.add("pH");
                capUnits3.add("KH");
                capUnits3.add("MH");
                capUnits3.add("GH");
                ArrayAdapter<String> capAdapter3 = new ArrayAdapter<String>(calculation,R.layout.spinner_item,capUnits3);
                capAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
                calculation.capacitanceUnitSpinner.setAdapter(capAdapter3);


                // labels
                calculation.frequencyLabel = (TextView) calculation.findViewById(R.id.a);
                // Row labels for this mode: frequency, capacitance, then inductance as the result.
                calculation.frequencyLabel.setText("Frequency :");
                calculation.inductanceLabel = (TextView) calculation.findViewById(R.id.b);
                calculation.inductanceLabel.setText("Capacitance :");
                calculation.capacitanceLabel = (TextView) calculation.findViewById(R.id.a1);
                calculation. capacitanceLabel.setText("Inductance :");
                calculation.resultView = (TextView) calculation.findViewById(R.id.f1);

                calculation.calculateButton = (TextView) calculation.findViewById(R.id.calculate);
                // InductanceClickListener expects frequency first and capacitance second, matching
                // the labels set above.
                calculation.calculateButton.setOnClickListener(new InductanceClickListener(this));

                break;
        }

    }
}
