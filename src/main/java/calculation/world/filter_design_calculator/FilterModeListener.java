/*
 * Reconfigures the shared calculator screen whenever the radio selection changes. For each of four
 * buttons it collapses the unused inputs, relabels the fields, gives the three spinners new unit
 * lists and installs a new click listener on calculateButton, all by writing the activity's public
 * fields. Every list keeps the same eight-entry prefix order, so the click listeners'
 * position-based conversions stay valid whichever quantity a spinner holds. A checked id outside
 * the four, including none, changes nothing.
 */
package calculation.world.filter_design_calculator;

import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import app.common.util.calc.CalcUtils;

import java.util.ArrayList;

/**
 * One instance is attached to the radio group in onCreate; the click listeners it creates reach
 * the activity through its screen field.
 */
public class FilterModeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * The activity must have finished its onCreate lookups, because every case reuses
     * screen.calculateButton without finding it again.
     */
    public final Butter_Worth_High_Pass_Filter screen;
    public final RadioGroup radioGroup;

    public FilterModeListener(Butter_Worth_High_Pass_Filter screen, RadioGroup radioGroup) {
        this.screen = screen;
        this.radioGroup = radioGroup;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup1, int id) {

        // The checked id comes from the stored group, not the id parameter; the two agree when the
        // listener is attached to that same group, as onCreate does.
        switch (radioGroup.getCheckedRadioButtonId()) {

            // Mode one restores the starting arrangement: capacitance and frequency are entered
            // and the result is labelled resistance Ra.
            case R.id.one:
                screen.firstValueInput = screen.findViewById(R.id.enter_value);
                screen.secondValueInput = screen.findViewById(R.id.enter_value2);
                // The second input gets its full height back, which mode two had set to zero.
                screen.secondValueInput.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                screen.thirdValueInput = screen.findViewById(R.id.enter_value3);
                // findViewById returns the same views onCreate stored, so these reassignments keep
                // the shared fields pointing at the visible widgets.
                screen.thirdValueInput.getLayoutParams().height = 0;
                screen.thirdValueInput.setLayoutParams(screen.thirdValueInput.getLayoutParams());
                screen.fourthValueInput = screen.findViewById(R.id.enter_value4);
                screen.fourthValueInput.getLayoutParams().height = 0;
                screen.fourthValueInput.setLayoutParams(screen.fourthValueInput.getLayoutParams());

                screen.firstLabel = screen.findViewById(R.id.a);
                // Label text is also what save and share copy, so these strings end up in history
                // rows and shared text.
                screen.firstLabel.setText("Capacitance :  ");

                screen.secondLabel = screen.findViewById(R.id.b);
                screen.secondLabel.setText("Frequency :");

                screen.thirdLabel = screen.findViewById(R.id.a1);
                screen.thirdLabel.setText("Resistance Ra ");

                screen.resultView = screen.findViewById(R.id.f1);

                // setAdapter puts each spinner back at its first entry, the base unit, so unit
                // choices do not carry over between modes.
                screen.capacitanceUnitSpinner = screen.findViewById(R.id.spinner_1);
                ArrayList<String> list = CalcUtils.listOf("F", "mF", "\u00b5F", "nF", "pF");
                list.add("KF");
                list.add("MF");
                list.add("GF");

                ArrayAdapter dataAdapter = new ArrayAdapter(screen, R.layout.spinner_item, list);
                dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item );
                screen.capacitanceUnitSpinner.setAdapter(dataAdapter);

                screen.frequencyUnitSpinner = screen.findViewById(R.id.spinner_2);
                ArrayList<String> list1 = CalcUtils.listOf( "HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
                list1.add("KHZ");
                list1.add("MHZ");
                list1.add("GHZ");

                ArrayAdapter dataAdapter1 = new ArrayAdapter(screen, R.layout.spinner_item, list1);
                dataAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item );
                screen.frequencyUnitSpinner.setAdapter(dataAdapter1);

                screen.resistanceUnitSpinner = screen.findViewById(R.id.spinner_3);
                ArrayList<String> list2 = CalcUtils.listOf( "\u03a9" , "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
                list2.add("K\u03a9");
                list2.add("M\u03a9");
                list2.add("G\u03a9");



                ArrayAdapter dataAdapter2 = new ArrayAdapter(screen, R.layout.spinner_item, list2);
                dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item );
                screen.resistanceUnitSpinner.setAdapter(dataAdapter2);

                // The click listener is installed after the lists it reads; later spinner
                // selection events call performClick and so run this mode's computation.
                screen.calculateButton.setOnClickListener(new ModeOneClickListener(this));

                break;

            // Mode two needs only one value: the second input is collapsed, and secondLabel and
            // frequencyUnitSpinner keep whatever the previous mode gave them.
            case R.id.two:
                screen.firstValueInput = screen.findViewById(R.id.enter_value);
                screen.secondValueInput = screen.findViewById(R.id.enter_value2);
                // Zero height plus setLayoutParams hides the second input, which
                // ModeTwoClickListener does not require.
                screen.secondValueInput.getLayoutParams().height = 0;
                screen.secondValueInput.setLayoutParams(screen.secondValueInput.getLayoutParams());
                screen.thirdValueInput = screen.findViewById(R.id.enter_value3);
                screen.thirdValueInput.getLayoutParams().height = 0;
                screen.thirdValueInput.setLayoutParams(screen.thirdValueInput.getLayoutParams());
                screen.fourthValueInput = screen.findViewById(R.id.enter_value4);
                screen.fourthValueInput.getLayoutParams().height = 0;
                screen.fourthValueInput.setLayoutParams(screen.fourthValueInput.getLayoutParams());

                screen.firstLabel = screen.findViewById(R.id.a);
                // The first input takes resistance Ra and the result is labelled Rb.
                screen.firstLabel.setText("Resistance Ra :  ");

                screen.thirdLabel = screen.findViewById(R.id.a1);
                screen.thirdLabel.setText("Resistance Rb ");

                screen.resultView = screen.findViewById(R.id.f1);

                // In this mode the spinner named for capacitance lists resistance units;
                // ModeTwoClickListener reads its position as the input's unit.
                screen.capacitanceUnitSpinner = screen.findViewById(R.id.spinner_1);
                ArrayList<String> list3 = CalcUtils.listOf("\u03a9", "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
                list3.add("K\u03a9");
                list3.add("M\u03a9");
                list3.add("G\u03a9");

                ArrayAdapter dataAdapter3 = new ArrayAdapter(screen, R.layout.spinner_item, list3);
                dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item );
                screen.capacitanceUnitSpinner.setAdapter(dataAdapter3);


                screen.resistanceUnitSpinner = screen.findViewById(R.id.spinner_3);
                // Built entry by entry rather than through CalcUtils.listOf, but the order must stay
                // identical to the other lists.
                ArrayList<String> list4 = new ArrayList<>();
                list4.add("\u03a9");
                list4.add("m\u03a9");
                list4.add("\u00b5\u03a9");
                list4.add("n\u03a9");
                list4.add("p\u03a9");
                list4.add("K\u03a9");
                list4.add("M\u03a9");
                list4.add("G\u03a9");

                ArrayAdapter dataAdapter4 = new ArrayAdapter(screen, R.layout.spinner_item, list4);
                dataAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item );
                screen.resistanceUnitSpinner.setAdapter(dataAdapter4);

                // ModeTwoClickListener halves the first value rather than calling CalcUtils.solve.
                screen.calculateButton.setOnClickListener(new ModeTwoClickListener(this));
                break;

            // Mode three enters resistance Ra and frequency and labels the result capacitance, so
            // the first spinner lists resistance units and the third capacitance units.
            case R.id.three:
                screen.firstValueInput = screen.findViewById(R.id.enter_value);
                screen.secondValueInput = screen.findViewById(R.id.enter_value2);
                screen.secondValueInput.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                screen.thirdValueInput = screen.findViewById(R.id.enter_value3);
                screen.thirdValueInput.getLayoutParams().height = 0;
                screen.thirdValueInput.setLayoutParams(screen.thirdValueInput.getLayoutParams());
                screen.fourthValueInput = screen.findViewById(R.id.enter_value4);
                screen.fourthValueInput.getLayoutParams().height = 0;
                screen.fourthValueInput.setLayoutParams(screen.fourthValueInput.getLayoutParams());

                screen.firstLabel = screen.findViewById(R.id.a);
                screen.firstLabel.setText("Resistance Ra :  ");

                screen.secondLabel = screen.findViewById(R.id.b);
                screen.secondLabel.setText("Frequency :");

                screen.thirdLabel = screen.findViewById(R.id.a1);
                screen.thirdLabel.setText("Capacitance ");

                screen.resultView = screen.findViewById(R.id.f1);

                screen.capacitanceUnitSpinner = screen.findViewById(R.id.spinner_1);
                ArrayList<String> list0 = CalcUtils.listOf( "\u03a9" , "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
                list0.add("K\u03a9");
                list0.add("M\u03a9");
                list0.add("G\u03a9");

                ArrayAdapter dataAdapter0 = new ArrayAdapter(screen, R.layout.spinner_item, list0);
                dataAdapter0.setDropDownViewResource(R.layout.spinner_dropdown_item );
                screen.capacitanceUnitSpinner.setAdapter(dataAdapter0);

                // The frequency spinner keeps frequency units here, in the same entry order as
                // before.
                screen.frequencyUnitSpinner = screen.findViewById(R.id.spinner_2);
                ArrayList<String> list5 = CalcUtils.listOf( "HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
                list5.add("KHZ");
                list5.add("MHZ");
                list5.add("GHZ");

                ArrayAdapter dataAdapter5 = new ArrayAdapter(screen, R.layout.spinner_item, list5);
                dataAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item );
                screen.frequencyUnitSpinner.setAdapter(dataAdapter5);


                screen.resistanceUnitSpinner = screen.findViewById(R.id.spinner_3);
                ArrayList<String> list6 = CalcUtils.listOf( "F", "mF", "\u00b5F", "nF", "pF");
                list6.add("KF");
                list6.add("MF");
                list6.add("GF");

                ArrayAdapter dataAdapter6 = new ArrayAdapter(screen, R.layout.spinner_item, list6);
                dataAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item );
                screen.resistanceUnitSpinner.setAdapter(dataAdapter6);

                // ModeThreeClickListener runs the same arithmetic as modes one and four; only the
                // units offered and the labels change.
                screen.calculateButton.setOnClickListener(new ModeThreeClickListener(this));
                break;

            // Mode four enters capacitance C2 and resistance Ra and labels the result frequency:
            // the second spinner now lists resistance units and the third frequency units.
            case R.id.four:
                screen.firstValueInput = screen.findViewById(R.id.enter_value);
                screen.secondValueInput = screen.findViewById(R.id.enter_value2);
                screen.secondValueInput.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                screen.thirdValueInput = screen.findViewById(R.id.enter_value3);
                screen.thirdValueInput.getLayoutParams().height = 0;
                screen.thirdValueInput.setLayoutParams(screen.thirdValueInput.getLayoutParams());
                screen.fourthValueInput = screen.findViewById(R.id.enter_value4);
                screen.fourthValueInput.getLayoutParams().height = 0;
                screen.fourthValueInput.setLayoutParams(screen.fourthValueInput.getLayoutParams());

                screen.firstLabel = screen.findViewById(R.id.a);
                screen.firstLabel.setText("Capacitance C2 :  ");

                screen.secondLabel = screen.findViewById(R.id.b);
                screen.secondLabel.setText("Resistance Ra :");

                screen.thirdLabel = screen.findViewById(R.id.a1);
                screen.thirdLabel.setText("Frequency ");

                screen.resultView = screen.findViewById(R.id.f1);

                // Capacitance units return to the first spinner, which mode three had given
                // resistance units.
                screen.capacitanceUnitSpinner = screen.findViewById(R.id.spinner_1);
                ArrayList<String> list7 = CalcUtils.listOf( "F" , "mF", "\u00b5F", "nF", "pF");
                list7.add("KF");
                list7.add("MF");
                list7.add("GF");

                ArrayAdapter dataAdapter7 = new ArrayAdapter(screen, R.layout.spinner_item, list7);
                dataAdapter7.setDropDownViewResource(R.layout.spinner_dropdown_item );
                screen.capacitanceUnitSpinner.setAdapter(dataAdapter7);

                screen.frequencyUnitSpinner = screen.findViewById(R.id.spinner_2);
                ArrayList<String> list8 = CalcUtils.listOf( "\u03a9", "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
                list8.add("K\u03a9");
                list8.add("M\u03a9");
                list8.add("G\u03a9");

                ArrayAdapter dataAdapter8 = new ArrayAdapter(screen, R.layout.spinner_item, list8);
                dataAdapter8.setDropDownViewResource(R.layout.spinner_dropdown_item );
                screen.frequencyUnitSpinner.setAdapter(dataAdapter8);

                screen.resistanceUnitSpinner = screen.findViewById(R.id.spinner_3);
                ArrayList<String> list9 = CalcUtils.listOf( "HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
                list9.add("KHZ");
                list9.add("MHZ");
                list9.add("GHZ");

                ArrayAdapter dataAdapter9 = new ArrayAdapter(screen, R.layout.spinner_item, list9);
                dataAdapter9.setDropDownViewResource(R.layout.spinner_dropdown_item );
                // As in the other cases, the new adapter resets the third spinner to its first
                // entry, so a frequency result starts in the base unit.
                screen.resistanceUnitSpinner.setAdapter(dataAdapter9);

                // From here on, a calculate click or spinner change runs ModeFourClickListener.
                screen.calculateButton.setOnClickListener(new ModeFourClickListener(this));
                break;

            // Any other id leaves labels, lists and the calculate listener as they were.
            default:
                break;
        }
    }
}
