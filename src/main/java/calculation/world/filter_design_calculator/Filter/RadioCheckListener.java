/*
 * Switches the RC calculator between its three modes when a radio button changes. onCheckedChanged
 * looks up the activity's spinners, labels, result view and calculate button again. It gives the
 * spinners new adapters with the unit lists for that mode, relabels the three quantities and
 * installs a new click listener on the calculate button. Each listener keeps this object and reads
 * the activity through its calculation field at click time, so the fields set here are what the
 * next calculation uses. The unit lists keep the base, m, µ, n, p, K, M, G order that the
 * listeners' conversion arrays assume.
 */
package calculation.world.filter_design_calculator.Filter;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import calculation.world.filter_design_calculator.R;

import app.common.util.calc.CalcUtils;

import java.util.ArrayList;

/**
 * Holds only the activity and the group, and creates a fresh formula listener on every change.
 */
public class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Activity whose public fields are rewritten here and read by the formula listeners.
     */
    public final RC_Low_Pass_Filler_Calculation calculation;
    /**
     * Radio group whose checked id picks the mode; the callback's own arguments are not used.
     */
    public final RadioGroup group;

    public RadioCheckListener(final RC_Low_Pass_Filler_Calculation rcLowPassFillerCalculation, RadioGroup radioGroup) {
        calculation = rcLowPassFillerCalculation;
        group = radioGroup;
    }

    /**
     * A checked id outside the three cases, such as -1 after the group is cleared, changes
     * nothing, so the previous handler remains.
     */
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        View.OnClickListener listener;
        switch (group.getCheckedRadioButtonId()) {
            // The button with id capacitance33 is labelled "Resistance": inputs are capacitance
            // (F) and frequency (HZ), output is ohms via DirectFormulaClickListener, the same
            // setup onCreate starts with.
            case R.id.capacitance33:
                // The lookups return the views already in the layout; what changes is the adapters
                // and thus the unit lists.
                calculation.firstUnitSpinner = calculation.findViewById(R.id.spinner_1);
                ArrayList arrayList = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");
                arrayList.add("KF");
                arrayList.add("MF");
                arrayList.add("GF");
                ArrayAdapter arrayAdapter = new ArrayAdapter<String>(calculation, R.layout.spinner_item, arrayList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                calculation.firstUnitSpinner.setAdapter(arrayAdapter);
                this.calculation.secondUnitSpinner = this.calculation.findViewById(R.id.spinner_2);
                ArrayList arrayList2 = CalcUtils.listOf("HZ", "mHZ", "µHZ", "nHZ", "pHZ");
                arrayList2.add("KHZ");
                arrayList2.add("MHZ");
                arrayList2.add("GHZ");
                ArrayAdapter arrayAdapter2 = new ArrayAdapter<String>(this.calculation, R.layout.spinner_item, arrayList2);
                arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.calculation.secondUnitSpinner.setAdapter(arrayAdapter2);
                // The third spinner always holds the result unit, whatever quantity the mode
                // outputs.
                this.calculation.resistanceUnitSpinner = this.calculation.findViewById(R.id.spinner_3);
                ArrayList arrayList3 = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");
                arrayList3.add("KΩ");
                arrayList3.add("MΩ");
                arrayList3.add("GΩ");
                ArrayAdapter arrayAdapter3 = new ArrayAdapter<String>(this.calculation, R.layout.spinner_item, arrayList3);
                arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.calculation.resistanceUnitSpinner.setAdapter(arrayAdapter3);
                this.calculation.firstLabel = this.calculation.findViewById(R.id.a);
                this.calculation.firstLabel.setText("Capacitance :");
                this.calculation.secondLabel = this.calculation.findViewById(R.id.b);
                this.calculation.secondLabel.setText("Frequency :");
                this.calculation.thirdLabel = this.calculation.findViewById(R.id.a1);
                this.calculation.thirdLabel.setText("Resistance :");
                this.calculation.resultView = this.calculation.findViewById(R.id.f1);
                // calculateButton is looked up again so the listener goes on the view currently in
                // the layout.
                this.calculation.calculateButton = this.calculation.findViewById(R.id.calculate);
                listener = new DirectFormulaClickListener(this);
                // Replaces the earlier click listener; the activity's spinner callbacks call
                // performClick, so from now on they reach this one.
                this.calculation.calculateButton.setOnClickListener(listener);
                return;
            // The button with id frequency33 is labelled "Cut.off Frequency": inputs are
            // resistance (Ω) and capacitance (F), output is hertz via SqrtFormulaClickListener.
            case R.id.frequency33:
                this.calculation.firstUnitSpinner = this.calculation.findViewById(R.id.spinner_1);
                ArrayList arrayList4 = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");
                arrayList4.add("KΩ");
                arrayList4.add("MΩ");
                arrayList4.add("GΩ");
                ArrayAdapter arrayAdapter4 = new ArrayAdapter<String>(this.calculation, R.layout.spinner_item, arrayList4);
                arrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.calculation.firstUnitSpinner.setAdapter(arrayAdapter4);
                this.calculation.secondUnitSpinner = this.calculation.findViewById(R.id.spinner_2);
                ArrayList arrayList5 = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");
                arrayList5.add("KF");
                arrayList5.add("MF");
                arrayList5.add("GF");
                ArrayAdapter arrayAdapter5 = new ArrayAdapter<String>(this.calculation, R.layout.spinner_item, arrayList5);
                arrayAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.calculation.secondUnitSpinner.setAdapter(arrayAdapter5);
                // Here the third spinner gets hertz units because the result is a frequency.
                this.calculation.resistanceUnitSpinner = this.calculation.findViewById(R.id.spinner_3);
                ArrayList arrayList6 = CalcUtils.listOf("HZ", "mHZ", "µHZ", "nHZ", "pHZ");
                arrayList6.add("KHZ");
                arrayList6.add("MHZ");
                arrayList6.add("GHZ");
                ArrayAdapter arrayAdapter6 = new ArrayAdapter<String>(this.calculation, R.layout.spinner_item, arrayList6);
                arrayAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.calculation.resistanceUnitSpinner.setAdapter(arrayAdapter6);
                this.calculation.firstLabel = this.calculation.findViewById(R.id.a);
                this.calculation.firstLabel.setText("Resistance :");
                this.calculation.secondLabel = this.calculation.findViewById(R.id.b);
                this.calculation.secondLabel.setText("Capacitance :");
                this.calculation.thirdLabel = this.calculation.findViewById(R.id.a1);
                this.calculation.thirdLabel.setText("Cut.off Frequency :");
                this.calculation.resultView = this.calculation.findViewById(R.id.f1);
                this.calculation.calculateButton = this.calculation.findViewById(R.id.calculate);
                // SqrtFormulaClickListener reads unit1 as ohm prefixes and unit2 as farad
                // prefixes, matching the first two lists above.
                listener = new SqrtFormulaClickListener(this);
                this.calculation.calculateButton.setOnClickListener(listener);
                return;
            // The button with id inductance33 is labelled "Capacitance": inputs are resistance (Ω)
            // and frequency (HZ), output is farads via InductanceFormulaClickListener.
            case R.id.inductance33:
                this.calculation.firstUnitSpinner = this.calculation.findViewById(R.id.spinner_1);
                ArrayList arrayList7 = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");
                arrayList7.add("KΩ");
                arrayList7.add("MΩ");
                arrayList7.add("GΩ");
                ArrayAdapter arrayAdapter7 = new ArrayAdapter<String>(this.calculation, R.layout.spinner_item, arrayList7);
                arrayAdapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.calculation.firstUnitSpinner.setAdapter(arrayAdapter7);
                this.calculation.secondUnitSpinner = this.calculation.findViewById(R.id.spinner_2);
                ArrayList arrayList8 = CalcUtils.listOf("HZ", "mHZ", "µHZ", "nHZ", "pHZ");
                arrayList8.add("KHZ");
                arrayList8.add("MHZ");
                arrayList8.add("GHZ");
                ArrayAdapter arrayAdapter8 = new ArrayAdapter<String>(this.calculation, R.layout.spinner_item, arrayList8);
                arrayAdapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.calculation.secondUnitSpinner.setAdapter(arrayAdapter8);
                // Farad units for the output, which InductanceFormulaClickListener scales into.
                this.calculation.resistanceUnitSpinner = this.calculation.findViewById(R.id.spinner_3);
                ArrayList arrayList9 = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");
                arrayList9.add("KF");
                arrayList9.add("MF");
                arrayList9.add("GF");
                ArrayAdapter arrayAdapter9 = new ArrayAdapter<String>(this.calculation, R.layout.spinner_item, arrayList9);
                arrayAdapter9.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.calculation.resistanceUnitSpinner.setAdapter(arrayAdapter9);
                this.calculation.firstLabel = this.calculation.findViewById(R.id.a);
                this.calculation.firstLabel.setText("Resistance :");
                this.calculation.secondLabel = this.calculation.findViewById(R.id.b);
                this.calculation.secondLabel.setText("Frequency :");
                this.calculation.thirdLabel = this.calculation.findViewById(R.id.a1);
                this.calculation.thirdLabel.setText("Capacitance :");
                this.calculation.resultView = this.calculation.findViewById(R.id.f1);
                this.calculation.calculateButton = this.calculation.findViewById(R.id.calculate);
                listener = new InductanceFormulaClickListener(this);
                this.calculation.calculateButton.setOnClickListener(listener);
                return;
            default:
        }
    }
}
