package calculation.world.filter_design_calculator;

import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reacts to the mode radio group by rewiring the owning screen. It re-finds the shared views,
 * relabels them, refills the unit spinners for that mode's quantities and installs the matching
 * Calc listener on the calculate button. Text already typed into the inputs is kept, because the
 * same views are reused.
 */
public class Band_Stop_Filter$RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Band_Stop_Filter owner;
    public final RadioGroup radioGroup;

    /**
     * owner is the activity whose public fields get rewritten. r is the same group this listener
     * is registered on.
     */
    public Band_Stop_Filter$RadioChangeListener(Band_Stop_Filter owner, RadioGroup r) {
        this.owner = owner;
        radioGroup = r;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        // Reads the checked id from the stored group instead of the i argument. When nothing is
        // checked (-1), no case matches and the form stays as it was.
        switch (radioGroup.getCheckedRadioButtonId()) {
            // Mode one: R1 and lower cut-off frequency in, C1 out. This is the same state onCreate
            // sets up.
            case R.id.one:
                owner.value1Input = (EditText) owner.findViewById(R.id.enter_value);
                owner.value2Input = (EditText) owner.findViewById(R.id.enter_value2);

                // Modes one to four use two inputs. The third and fourth are collapsed to zero
                // height each time, in case mode five had expanded them.
                owner.value3Input = (EditText) owner.findViewById(R.id.enter_value3);
                ViewGroup.LayoutParams params = owner.value3Input.getLayoutParams();
                params.height = 0;
                owner.value3Input.setLayoutParams(params);

                owner.value4Input = (EditText) owner.findViewById(R.id.enter_value4);
                ViewGroup.LayoutParams params1 = owner.value4Input.getLayoutParams();
                params1.height = 0;
                owner.value4Input.setLayoutParams(params1);

                // label3 and label4 are relabelled only in mode five.
                owner.label1 = (TextView) owner.findViewById(R.id.a);
                owner.label1.setText("Resistance R1 :  ");

                owner.label2 = (TextView) owner.findViewById(R.id.b);
                owner.label2.setText("Lower Cut.off Frequency :");


                owner.resultLabel = (TextView) owner.findViewById(R.id.a1);
                owner.resultLabel.setText("Capacitance C1 ");

                owner.resultValue = (TextView) owner.findViewById(R.id.f1);

                // Add items to unit1 spinner dynamically
                owner.unitSpinner1 = (Spinner) owner.findViewById(R.id.spinner_1);
                // Setting a new adapter puts the spinner back on its first entry, so every mode
                // switch resets units to the base unit. Entry order must match the Calc tables:
                // base, m, µ, n, p, K, M, G.
                List<String> list = new ArrayList<>(Arrays.asList("\u03A9", "m\u03A9", "\u00b5\u03A9", "n\u03A9", "p\u03A9"));
                list.add("K\u03A9");
                list.add("M\u03A9");
                list.add("G\u03A9");
                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(owner,
                        R.layout.spinner_item, list);
                dataAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner1.setAdapter(dataAdapter1);

                // Add items to unit2 spinner dynamically
                owner.unitSpinner2 = (Spinner) owner.findViewById(R.id.spinner_2);
                List<String> list2 = new ArrayList<>(Arrays.asList("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ"));
                list2.add("KHZ");
                list2.add("MHZ");
                list2.add("GHZ");
                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, list2);
                dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner2.setAdapter(dataAdapter2);
                // Add items to result unit spinner dynamically
                owner.unitSpinner3 = (Spinner) owner.findViewById(R.id.spinner_3);
                List<String> list3 = new ArrayList<>(Arrays.asList("F", "mF", "\u00b5F", "nF", "pF"));
                list3.add("KF");
                list3.add("MF");
                list3.add("GF");
                ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, list3);
                dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner3.setAdapter(dataAdapter3);
                // Replaces whatever handler the calculate button had, including the default from
                // onCreate. Spinner changes then run this one via performClick.
                owner.calculateButton.setOnClickListener(new Band_Stop_Filter$RadioChangeListener$Calc1ClickListener(this));
                break;

            // Mode two: R2 and high cut-off frequency in, C2 out, with the same units as mode one.
            case R.id.two:
                owner.value1Input = owner.findViewById(R.id.enter_value);
                owner.value2Input = owner.findViewById(R.id.enter_value2);

                owner.value3Input = owner.findViewById(R.id.enter_value3);
                ViewGroup.LayoutParams params2 = owner.value3Input.getLayoutParams();
                params2.height = 0;
                owner.value3Input.setLayoutParams(params2);

                owner.value4Input = owner.findViewById(R.id.enter_value4);
                ViewGroup.LayoutParams params3 = owner.value4Input.getLayoutParams();
                params3.height = 0;
                owner.value4Input.setLayoutParams(params3);

                owner.label1 = owner.findViewById(R.id.a);
                owner.label1.setText("Resistance R2 :  ");

                owner.label2 = owner.findViewById(R.id.b);
                owner.label2.setText("High Cut.off Frequency :");


                owner.resultLabel = owner.findViewById(R.id.a1);
                owner.resultLabel.setText("Capacitance C2 ");

                owner.resultValue = owner.findViewById(R.id.f1);

                // Add items to unit1 spinner dynamically
                owner.unitSpinner1 = owner.findViewById(R.id.spinner_1);
                List<String> listt1 = new ArrayList<>(Arrays.asList("\u03A9", "m\u03A9", "\u00b5\u03A9", "n\u03A9", "p\u03A9"));
                listt1.add("K\u03A9");
                listt1.add("M\u03A9");
                listt1.add("G\u03A9");
                ArrayAdapter<String> dataAdapter11 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listt1);
                dataAdapter11.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner1.setAdapter(dataAdapter11);

                // Add items to unit2 spinner dynamically
                owner.unitSpinner2 = owner.findViewById(R.id.spinner_2);
                List<String> listt2 = new ArrayList<>(Arrays.asList("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ"));
                listt2.add("KHZ");
                listt2.add("MHZ");
                listt2.add("GHZ");
                ArrayAdapter<String> dataAdapter22 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listt2);
                dataAdapter22.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner2.setAdapter(dataAdapter22);
                // Add items to result unit spinner dynamically
                owner.unitSpinner3 = owner.findViewById(R.id.spinner_3);
                List<String> listt3 = new ArrayList<>(Arrays.asList("F", "mF", "\u00b5F", "nF", "pF"));
                listt3.add("KF");
                listt3.add("MF");
                listt3.add("GF");
                ArrayAdapter<String> dataAdapter33 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listt3);
                dataAdapter33.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner3.setAdapter(dataAdapter33);

                owner.calculateButton.setOnClickListener(new Band_Stop_Filter$RadioChangeListener$Calc2ClickListener(this));
                break;

            // Mode three: C1 and lower cut-off frequency in, R1 out. The first spinner therefore
            // lists farads and the result spinner ohms.
            case R.id.three:
                owner.value1Input = owner.findViewById(R.id.enter_value);
                owner.value2Input = owner.findViewById(R.id.enter_value2);

                owner.value3Input = owner.findViewById(R.id.enter_value3);
                ViewGroup.LayoutParams params4 = owner.value3Input.getLayoutParams();
                params4.height = 0;
                owner.value3Input.setLayoutParams(params4);

                owner.value4Input = owner.findViewById(R.id.enter_value4);
                ViewGroup.LayoutParams params5 = owner.value4Input.getLayoutParams();
                params5.height = 0;
                owner.value4Input.setLayoutParams(params5);

                owner.label1 = owner.findViewById(R.id.a);
                owner.label1.setText("Capacitance C1 :  ");

                owner.label2 = owner.findViewById(R.id.b);
                owner.label2.setText("Lower Cut.off Frequency :");

                owner.resultLabel = owner.findViewById(R.id.a1);
                owner.resultLabel.setText("Resistance R1 ");

                owner.resultValue = owner.findViewById(R.id.f1);

                // Add items to unit1 spinner dynamically
                owner.unitSpinner1 = owner.findViewById(R.id.spinner_1);
                List<String> listt44 = new ArrayList<>(Arrays.asList("F", "mF", "\u00b5F", "nF", "pF"));
                listt44.add("KF");
                listt44.add("MF");
                listt44.add("GF");
                ArrayAdapter<String> dataAdapter44 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listt44);
                dataAdapter44.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner1.setAdapter(dataAdapter44);

                // Add items to unit2 spinner dynamically
                owner.unitSpinner2 = owner.findViewById(R.id.spinner_2);
                List<String> listt55 = new ArrayList<>(Arrays.asList("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ"));
                listt55.add("KHZ");
                listt55.add("MHZ");
                listt55.add("GHZ");
                ArrayAdapter<String> dataAdapter55 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listt55);
                dataAdapter55.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner2.setAdapter(dataAdapter55);
                // Add items to result unit spinner dynamically
                owner.unitSpinner3 = owner.findViewById(R.id.spinner_3);
                List<String> listt66 = new ArrayList<>(Arrays.asList("\u03A9", "m\u03A9", "\u00b5\u03A9", "n\u03A9", "p\u03A9"));
                listt66.add("K\u03A9");
                listt66.add("M\u03A9");
                listt66.add("G\u03A9");
                ArrayAdapter<String> dataAdapter66 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listt66);
                dataAdapter66.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner3.setAdapter(dataAdapter66);
                owner.calculateButton.setOnClickListener(new Band_Stop_Filter$RadioChangeListener$Calc3ClickListener(this));
                break;

            // Mode four: C2 and high cut-off frequency in, R2 out, with units as in mode three.
            case R.id.four:
                owner.value1Input = owner.findViewById(R.id.enter_value);
                owner.value2Input = owner.findViewById(R.id.enter_value2);

                owner.value3Input = owner.findViewById(R.id.enter_value3);
                ViewGroup.LayoutParams params6 = owner.value3Input.getLayoutParams();
                params6.height = 0;
                owner.value3Input.setLayoutParams(params6);

                owner.value4Input = owner.findViewById(R.id.enter_value4);
                ViewGroup.LayoutParams params7= owner.value4Input.getLayoutParams();
                params7.height = 0;
                owner.value4Input.setLayoutParams(params7);

                owner.label1 = owner.findViewById(R.id.a);
                owner.label1.setText("Capacitance C2 :  ");

                owner.label2 = owner.findViewById(R.id.b);
                owner.label2.setText("High Cut.off Frequency :");

                owner.resultLabel = owner.findViewById(R.id.a1);
                owner.resultLabel.setText("Resistance R2 ");

                owner.resultValue = owner.findViewById(R.id.f1);

                // Add items to unit1 spinner dynamically
                owner.unitSpinner1 = owner.findViewById(R.id.spinner_1);
                List<String> listtt44 = new ArrayList<>(Arrays.asList("F", "mF", "\u00b5F", "nF", "pF"));
                listtt44.add("KF");
                listtt44.add("MF");
                listtt44.add("GF");
                ArrayAdapter<String> dataAdapter77 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listtt44);
                dataAdapter77.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner1.setAdapter(dataAdapter77);

                // Add items to unit2 spinner dynamically
                owner.unitSpinner2 = owner.findViewById(R.id.spinner_2);
                List<String> listtt55 = new ArrayList<>(Arrays.asList("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ"));
                listtt55.add("KHZ");
                listtt55.add("MHZ");
                listtt55.add("GHZ");
                ArrayAdapter<String> dataAdapter88 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listtt55);
                dataAdapter88.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner2.setAdapter(dataAdapter88);
                // Add items to result unit spinner dynamically
                owner.unitSpinner3 = owner.findViewById(R.id.spinner_3);
                List<String> listtt66 = new ArrayList<>(Arrays.asList("\u03A9", "m\u03A9", "\u00b5\u03A9", "n\u03A9", "p\u03A9"));
                listtt66.add("K\u03A9");
                listtt66.add("M\u03A9");
                listtt66.add("G\u03A9");
                ArrayAdapter<String> dataAdapter99 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listtt66);
                dataAdapter99.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner3.setAdapter(dataAdapter99);
                owner.calculateButton.setOnClickListener(new Band_Stop_Filter$RadioChangeListener$Calc4ClickListener(this));
                break;

            // Mode five: four inputs R1, R2, C1 and C2, and a frequency out. The third and fourth
            // inputs get MATCH_PARENT height for this mode only.
            case R.id.five:
                owner.value1Input = owner.findViewById(R.id.enter_value);
                owner.value2Input = owner.findViewById(R.id.enter_value2);

                owner.value3Input = owner.findViewById(R.id.enter_value3);
                owner.value3Input.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;


                owner.value4Input = owner.findViewById(R.id.enter_value4);
                owner.value4Input.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                owner.label1 = owner.findViewById(R.id.a);
                owner.label1.setText("Resistance R1 :  ");

                owner.label2 = owner.findViewById(R.id.b);
                owner.label2.setText("Resistance R2 :");

                // label3 and label4 name the third and fourth inputs. Only this mode sets them.
                owner.label3 = owner.findViewById(R.id.c);
                owner.label3.setText("Capacitance C1 :");

                owner.label4 = owner.findViewById(R.id.d);
                owner.label4.setText("Capacitance C2 :");

                owner.resultLabel = owner.findViewById(R.id.a1);
                owner.resultLabel.setText("Cut.off Frequency ");

                owner.resultValue = owner.findViewById(R.id.f1);

                // Add items to unit1 spinner dynamically
                owner.unitSpinner1 = owner.findViewById(R.id.spinner_1);
                List<String> listttt44 = new ArrayList<>(Arrays.asList("\u03A9", "m\u03A9", "\u00b5\u03A9", "n\u03A9", "p\u03A9"));
                listttt44.add("K\u03A9");
                listttt44.add("M\u03A9");
                listttt44.add("G\u03A9");
                ArrayAdapter<String> dataAdapter111 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listttt44);
                dataAdapter111.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner1.setAdapter(dataAdapter111);

                // Add items to unit2 spinner dynamically
                owner.unitSpinner2 = owner.findViewById(R.id.spinner_2);
                // The second input is a resistance here, so spinner 2 lists ohms instead of hertz.
                List<String> listttt55 = new ArrayList<>(Arrays.asList("\u03A9", "m\u03A9", "\u00b5\u03A9", "n\u03A9", "p\u03A9"));
                listttt55.add("K\u03A9");
                listttt55.add("M\u03A9");
                listttt55.add("G\u03A9");
                ArrayAdapter<String> dataAdapter222 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listttt55);
                dataAdapter222.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner2.setAdapter(dataAdapter222);

                // Spinners 4 and 5 carry the units of C1 and C2 and get adapters only in this
                // mode.
                owner.unitSpinner4 = owner.findViewById(R.id.spinner_4);

                List<String> listtt = new ArrayList<>(Arrays.asList("F", "mF", "\u00b5F", "nF", "pF"));
                listtt.add("KF");
                listtt.add("MF");
                listtt.add("GF");

                ArrayAdapter<String> dataAdaptert1 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listtt);
                dataAdaptert1.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner4.setAdapter(dataAdaptert1);

                owner.unitSpinner5 = owner.findViewById(R.id.spinner_5);

                List<String> listttt = new ArrayList<>(Arrays.asList("F", "mF", "\u00b5F", "nF", "pF"));
                listttt.add("KF");
                listttt.add("MF");
                listttt.add("GF");
                ArrayAdapter<String> dataAdapterrt1= new ArrayAdapter<String>(owner,
                        R.layout.spinner_item,listttt);
                dataAdapterrt1.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner5.setAdapter(dataAdapterrt1);

                // Add items to result unit spinner dynamically
                owner.unitSpinner3 = owner.findViewById(R.id.spinner_3);
                // The result spinner switches to hertz for the frequency output.
                List<String> listtttt66 = new ArrayList<>(Arrays.asList("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ"));
                listtttt66.add("KHZ");
                listtttt66.add("MHZ");
                listtttt66.add("GHZ");
                ArrayAdapter<String> dataAdapter333 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listtttt66);
                dataAdapter333.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner3.setAdapter(dataAdapter333);
                // Calc5 reads spinners 1, 2, 4 and 5 for the four inputs and spinner 3 for the
                // result.
                owner.calculateButton.setOnClickListener(new Band_Stop_Filter$RadioChangeListener$Calc5ClickListener(this));
                break;
        }
    }
}
