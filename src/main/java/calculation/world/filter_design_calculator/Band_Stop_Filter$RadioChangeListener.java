/*
 * Reconfigures the band-stop calculator screen when a radio button in its group is checked, and
 * supplies the five click listeners that do each mode's arithmetic. onCheckedChanged rewrites the
 * labels, refills the unit spinners and replaces the calculate button's click listener. Later
 * clicks, including those the owner's spinner callbacks fire through performClick, therefore run
 * the mode chosen last. All state lives in the owning activity's public fields, and each Calc
 * listener reads them through its stored RadioChangeListener at click time. Modes one to four
 * compute 1/(2π·a·b) from two inputs; mode five computes 1/(2π·√(R1·R2·C1·C2)) from four.
 */
package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity's onCreate builds one of these with itself and its radio group, and registers it as
 * the group's checked-change listener.
 */
public class Band_Stop_Filter$RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The activity whose public view fields every case and every Calc listener reads and
     * overwrites.
     */
    public final Band_Stop_Filter owner;
    /**
     * The switch queries this group for the checked id rather than using the callback's arguments,
     * so it follows the group's current state.
     */
    public final RadioGroup radioGroup;

    public Band_Stop_Filter$RadioChangeListener(Band_Stop_Filter owner, RadioGroup r) {
        this.owner = owner;
        radioGroup = r;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        switch (radioGroup.getCheckedRadioButtonId()) {
            // Mode one: resistance R1 and lower cut-off frequency in, capacitance C1 out. It sets
            // the same label texts and spinner units as onCreate, so checking it after another
            // mode brings those back.
            case R.id.one:
                // Each case looks the views up again and stores them back on the owner. The click
                // listeners read these fields only when clicked, so they always see what the last
                // mode change stored.
                owner.value1Input = (EditText) owner.findViewById(R.id.enter_value);
                owner.value2Input = (EditText) owner.findViewById(R.id.enter_value2);

                owner.value3Input = (EditText) owner.findViewById(R.id.enter_value3);
                // A zero height collapses the third and fourth fields, which only mode five uses.
                // Calling setLayoutParams makes the view request a new layout so the change shows.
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

                // Every Calc listener writes either its formatted number or an empty string into
                // this view.
                owner.resultValue = (TextView) owner.findViewById(R.id.f1);

                // Add items to unit1 spinner dynamically
                owner.unitSpinner1 = (Spinner) owner.findViewById(R.id.spinner_1);
                // Order matters: the listeners index fixed eight-entry scaling tables by spinner
                // position. Positions 0 to 4 must stay base, milli, micro, nano and pico, and 5 to
                // 7 kilo, mega and giga, or a correct number would be scaled by the wrong power of
                // ten.
                List<String> list = new ArrayList<>(Arrays.asList("\u03A9", "m\u03A9", "\u00b5\u03A9", "n\u03A9", "p\u03A9"));
                list.add("K\u03A9");
                list.add("M\u03A9");
                list.add("G\u03A9");
                // Each mode change builds a fresh adapter, and setting a new adapter on a spinner
                // moves its selection back to the first entry, the base unit.
                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(owner,
                        R.layout.spinner_item, list);
                dataAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner1.setAdapter(dataAdapter1);

                // Add items to unit2 spinner dynamically
                owner.unitSpinner2 = (Spinner) owner.findViewById(R.id.spinner_2);
                // Frequency units follow the same eight-position order as the resistance list, so
                // the same scaling table works for both inputs.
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
                // The result spinner's position selects a multiplier from the listener's unit
                // table, which converts the result from farads into the chosen prefix.
                List<String> list3 = new ArrayList<>(Arrays.asList("F", "mF", "\u00b5F", "nF", "pF"));
                list3.add("KF");
                list3.add("MF");
                list3.add("GF");
                ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, list3);
                dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner3.setAdapter(dataAdapter3);
                // Replacing the click listener is what changes which formula a click runs. The new
                // listener holds this object, not the views, so it picks up later field updates.
                owner.calculateButton.setOnClickListener(new Calc1ClickListener(this));
                break;

            // Mode two: resistance R2 and higher cut-off frequency in, capacitance C2 out. The
            // views and units match mode one; only the texts and the listener class differ, and
            // Calc2ClickListener's arithmetic is the same.
            case R.id.two:
                owner.value1Input = owner.findViewById(R.id.enter_value);
                owner.value2Input = owner.findViewById(R.id.enter_value2);

                owner.value3Input = owner.findViewById(R.id.enter_value3);
                // Every case collapses or expands these fields itself, because the user can arrive
                // from mode five, which leaves them at full height.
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
                // Ohm units in the shared prefix order, as the listener's val1 table expects.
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

                // Calc2ClickListener uses the same formula as Calc1ClickListener. The labels set
                // above are what present its number as C2.
                owner.calculateButton.setOnClickListener(new Calc2ClickListener(this));
                break;

            // Mode three inverts the relation: capacitance C1 and lower cut-off frequency in,
            // resistance R1 out. R = 1/(2π·C·f) has the same form as C = 1/(2π·R·f), so only the
            // unit lists swap: spinner one now holds farads and the result spinner holds ohms.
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
                // Farad units in the same prefix order, so val1's scaling still matches the
                // positions.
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
                // Ohm units for the result. The listener's unit table then scales the value in
                // ohms to the chosen prefix.
                List<String> listt66 = new ArrayList<>(Arrays.asList("\u03A9", "m\u03A9", "\u00b5\u03A9", "n\u03A9", "p\u03A9"));
                listt66.add("K\u03A9");
                listt66.add("M\u03A9");
                listt66.add("G\u03A9");
                ArrayAdapter<String> dataAdapter66 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listt66);
                dataAdapter66.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner3.setAdapter(dataAdapter66);
                // Example: 1 µF (position 2, scaled to 1e-6) and 1 KHZ (position 5, scaled to
                // 1000) give 1/(2π·1e-3), about 159.15 Ω.
                owner.calculateButton.setOnClickListener(new Calc3ClickListener(this));
                break;

            // Mode four: capacitance C2 and higher cut-off frequency in, resistance R2 out. It
            // uses the same spinner layout as mode three.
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
                // Same farad list as mode three, so a saved or shared C2 value carries a farad
                // unit.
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
                // Calc4ClickListener runs the same formula. Picking a unit in any spinner runs it
                // again through the owner's performClick callbacks.
                owner.calculateButton.setOnClickListener(new Calc4ClickListener(this));
                break;

            // Mode five takes all four components and outputs one cut-off frequency. It is the
            // only case that shows the third and fourth fields, labels them, and fills spinners
            // four and five.
            case R.id.five:
                owner.value1Input = owner.findViewById(R.id.enter_value);
                owner.value2Input = owner.findViewById(R.id.enter_value2);

                owner.value3Input = owner.findViewById(R.id.enter_value3);
                // MATCH_PARENT brings back the fields that the other cases collapse to zero
                // height.
                owner.value3Input.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;


                owner.value4Input = owner.findViewById(R.id.enter_value4);
                owner.value4Input.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                owner.label1 = owner.findViewById(R.id.a);
                owner.label1.setText("Resistance R1 :  ");

                owner.label2 = owner.findViewById(R.id.b);
                owner.label2.setText("Resistance R2 :");

                // The save and share actions read label3 and label4 in every mode. After leaving
                // this mode they still show these texts, since no other case writes them.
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
                // Spinner two switches from hertz to ohms here because the second input becomes
                // R2.
                List<String> listttt55 = new ArrayList<>(Arrays.asList("\u03A9", "m\u03A9", "\u00b5\u03A9", "n\u03A9", "p\u03A9"));
                listttt55.add("K\u03A9");
                listttt55.add("M\u03A9");
                listttt55.add("G\u03A9");
                ArrayAdapter<String> dataAdapter222 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listttt55);
                dataAdapter222.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner2.setAdapter(dataAdapter222);

                // Spinner four carries the unit of C1, typed in the third field;
                // Calc5ClickListener reads it as unit_value3.
                owner.unitSpinner4 = owner.findViewById(R.id.spinner_4);

                List<String> listtt = new ArrayList<>(Arrays.asList("F", "mF", "\u00b5F", "nF", "pF"));
                listtt.add("KF");
                listtt.add("MF");
                listtt.add("GF");

                ArrayAdapter<String> dataAdaptert1 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listtt);
                dataAdaptert1.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner4.setAdapter(dataAdaptert1);

                // Spinner five carries the unit of C2, typed in the fourth field, and is read as
                // unit_value4.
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
                // The result spinner holds hertz, so the unit table converts the computed
                // frequency to the chosen prefix.
                List<String> listtttt66 = new ArrayList<>(Arrays.asList("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ"));
                listtttt66.add("KHZ");
                listtttt66.add("MHZ");
                listtttt66.add("GHZ");
                ArrayAdapter<String> dataAdapter333 = new ArrayAdapter<String>(owner,
                        R.layout.spinner_item, listtttt66);
                dataAdapter333.setDropDownViewResource(R.layout.spinner_dropdown_item);
                owner.unitSpinner3.setAdapter(dataAdapter333);
                // Of the five Calc listeners, only Calc5ClickListener reads the third and fourth
                // fields and spinners four and five.
                owner.calculateButton.setOnClickListener(new Calc5ClickListener(this));
                break;
        }
    }

    //First Radio Button
    public static class Calc1ClickListener implements View.OnClickListener {
        /**
         * Back-reference through which each click reads the owner's current fields. Being final,
         * it keeps pointing at the RadioChangeListener that created it.
         */
        public final Band_Stop_Filter$RadioChangeListener radioListener;

        public Calc1ClickListener(Band_Stop_Filter$RadioChangeListener radioListener) {
            this.radioListener = radioListener;
        }

        /**
         * Computes C1 = 1/(2π·R·f) from the first two fields. The checks nest, so the first empty
         * field gets an error and later fields are not checked: one click flags at most one field.
         * The outer catch swallows any exception thrown outside the calculation block, and the
         * screen then stays as it was.
         */
        @Override
        public void onClick(View v) {

            try {

                // Only an exactly empty string counts as missing. Whitespace or other text passes
                // here and fails later in parseDouble.
                if (!(radioListener.owner.value1Input.getText().toString().equals(""))){
                if (!(radioListener.owner.value2Input.getText().toString().equals(""))) {
                    try {
                        // hide the keyboard
                        try {
                            // Hiding the keyboard is best effort: getCurrentFocus() can return
                            // null, and the empty catch lets the calculation go on either way.
                            InputMethodManager inputManager = (InputMethodManager)
                                    radioListener.owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(
                                    radioListener.owner.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception c) {
                        }
                        String value1 = radioListener.owner.value1Input.getText().toString();
                        String value2 = radioListener.owner.value2Input.getText().toString();

                        // These positions index the eight-entry tables below, so they must lie
                        // between 0 and 7.
                        int unit_value1 = radioListener.owner.unitSpinner1.getSelectedItemPosition();
                        int unit_value2 = radioListener.owner.unitSpinner2.getSelectedItemPosition();
                        int unit_value3 = radioListener.owner.unitSpinner3.getSelectedItemPosition();

                        // Non-numeric text throws, and the catch clears the result.
                        double valuel1 = Double.parseDouble(value1);
                        double value2_1 = Double.parseDouble(value2);

                        // For each spinner position the table holds the input converted to base
                        // units. Dividing by 1000 turns a milli value into base units; dividing by
                        // 0.001 turns a kilo value into base units. Example: 4.7 at position 5 (K)
                        // becomes 4700.
                        double[] val1 = {valuel1, valuel1 / 1000, valuel1 / 1000000, valuel1 / 1000000000,
                                valuel1 / 1000000000000d, valuel1 / 0.001, valuel1 / 1.0e-6, valuel1 / 1.0e-9
                        };

                        double[] val2 = {value2_1, value2_1 / 1000, value2_1 / 1000000, value2_1 / 1000000000,
                                value2_1 / 1000000000000d, value2_1 / 0.001, value2_1 / 1.0e-6, value2_1 / 1.0e-9
                        };

                        // Multipliers for the result spinner, in the same order. A base-unit
                        // result times 1e9 reads in nano units, and times 0.001 reads in kilo
                        // units.
                        double[] unit = {1d, 1000d, 1000000d, 1000000000d, 1000000000000d, 0.001, 1.0e-6, 1.0e-9};

                        // Example: 1 KΩ and 1 KHZ give 1/(1000·π·1000·2), about 1.5915e-7 F. A
                        // zero input divides by zero and yields Infinity rather than throwing.
                        double result = 1.0 / (val1[unit_value1] * Math.PI * val2[unit_value2] * 2.0);

                        // With the result spinner at nF (position 3, ×1e9), the value above
                        // becomes about 159.15.
                        result = result * unit[unit_value3];


                        // Values below 0.000005, values of one million or more, and NaN (which
                        // fails every comparison) go to scientific notation. A negative result
                        // from negative input also falls below the threshold. Example: 1.5915e-7 F
                        // prints as 1.592×10 with a superscript exponent of -7.
                        if(result < 0.000005 || !(result < 1000000)){
                        radioListener.owner.resultValue.setText(Band_Stop_Filter.formatScientific(result));
                        }
                        else {
                            // Mid-range values get thousands grouping and at most seven decimals,
                            // rounded, so 159.15494309 becomes 159.1549431. The grouping and
                            // decimal symbols follow the device's default locale.
                            DecimalFormat myFormatter = new DecimalFormat("#,###.#######");
                            String formated = myFormatter.format(result);
                            radioListener.owner.resultValue.setText(Html.fromHtml(formated));
                        }

                    } catch (Exception e) {
                        // Besides bad numbers, a spinner position of -1 (nothing selected) throws
                        // on the table lookup and also lands here. Clearing the view means a
                        // failed click never leaves an older result showing.
                        radioListener.owner.resultValue.setText("");
                    }

                } else {
                    // The field's text was just found to be empty, so this branch always sets the
                    // error.
                    if (TextUtils.isEmpty(radioListener.owner.value2Input.getText().toString())) {
                        radioListener.owner.value2Input.setError("Enter value");
                    }
                }
            } else {
                if (TextUtils.isEmpty(radioListener.owner.value1Input.getText().toString())) {
                    radioListener.owner.value1Input.setError("Enter value");
                }
            }
        } catch(Exception e){
        }
        }
    }

    //second Radio Button
    public static class Calc2ClickListener implements View.OnClickListener {
        /**
         * Same role as in Calc1ClickListener: the route to the owner's current fields.
         */
        public final Band_Stop_Filter$RadioChangeListener radioListener;

        public Calc2ClickListener(Band_Stop_Filter$RadioChangeListener radioListener) {
            this.radioListener = radioListener;
        }

        /**
         * Same steps and formula as Calc1ClickListener. It is installed in mode two, where the
         * labels present the inputs as R2 and the higher cut-off frequency and the output as C2. A
         * change to the formula must be made in all four two-input listeners and in the owner's
         * default listener.
         */
        @Override
        public void onClick(View v) {

            try {
                // As in mode one, the first field is checked before the second, so only the first
                // empty field gets an error.
                if (!(radioListener.owner.value1Input.getText().toString().equals(""))) {
                    if (!(radioListener.owner.value2Input.getText().toString().equals(""))) {
                        try {
                            // hide the keyboard
                            try {
                                InputMethodManager inputManager = (InputMethodManager)
                                        radioListener.owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(
                                        radioListener.owner.getCurrentFocus().getWindowToken(), 0);
                            } catch (Exception c) {
                            }
                            String value1 = radioListener.owner.value1Input.getText().toString();
                            String value2 = radioListener.owner.value2Input.getText().toString();

                            // In mode two, spinner one holds ohms and spinner two hertz, the same
                            // order as in mode one.
                            int unit_value1 = radioListener.owner.unitSpinner1.getSelectedItemPosition();
                            int unit_value2 = radioListener.owner.unitSpinner2.getSelectedItemPosition();
                            int unit_value3 = radioListener.owner.unitSpinner3.getSelectedItemPosition();

                            // Non-numeric text throws, and the catch clears the result.
                            double valuel1 = Double.parseDouble(value1);
                            double value2_1 = Double.parseDouble(value2);

                            double[] val1 = {valuel1, valuel1 / 1000, valuel1 / 1000000, valuel1 / 1000000000,
                                    valuel1 / 1000000000000d, valuel1 / 0.001, valuel1 / 1.0e-6, valuel1 / 1.0e-9
                            };

                            double[] val2 = {value2_1, value2_1 / 1000, value2_1 / 1000000, value2_1 / 1000000000,
                                    value2_1 / 1000000000000d, value2_1 / 0.001, value2_1 / 1.0e-6, value2_1 / 1.0e-9
                            };

                            double[] unit = {1d, 1000d, 1000000d, 1000000000d, 1000000000000d, 0.001, 1.0e-6, 1.0e-9};

                            // Example: R2 = 2.2 KΩ and f = 50 HZ give 1/(2π·2200·50), about
                            // 1.446864e-6 F.
                            double result = 1.0 / (val1[unit_value1] * Math.PI * val2[unit_value2] * 2.0);

                            result = result * unit[unit_value3];


                            // With the result in F, that value is below 0.000005 and prints as
                            // 1.447×10 with a superscript exponent of -6. In µF (×1e6) it is about
                            // 1.446864 and takes the decimal branch.
                            if (result < 0.000005 || !(result < 1000000)){
                                radioListener.owner
                                        .resultValue
                                        .setText(Band_Stop_Filter.formatScientific(result));
                            } else {
                                DecimalFormat myFormatter = new DecimalFormat("#,###.#######");
                                String formated = myFormatter.format(result);
                                radioListener.owner.resultValue.setText(Html.fromHtml(formated));
                            }

                        } catch (Exception e) {
                            radioListener.owner.resultValue.setText("");
                        }

                    } else {
                        if (TextUtils.isEmpty(radioListener.owner.value2Input.getText().toString())) {
                            radioListener.owner.value2Input.setError("Enter value");
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(radioListener.owner.value1Input.getText().toString())) {
                        radioListener.owner.value1Input.setError("Enter value");
                    }
                }
            } catch (Exception d) {
            }
        }
    }

    //third Radio button
    public static class Calc3ClickListener implements View.OnClickListener {
        /**
         * Route to the owner's fields, as in the other Calc listeners.
         */
        public final Band_Stop_Filter$RadioChangeListener radioListener;

        public Calc3ClickListener(Band_Stop_Filter$RadioChangeListener radioListener) {
            this.radioListener = radioListener;
        }

        /**
         * Computes R1 = 1/(2π·C·f). Here val1 scales farads and the unit table scales ohms, but
         * the arithmetic is the same as in the capacitance listeners.
         */
        @Override
        public void onClick(View v) {

            try {
                if (!(radioListener.owner.value1Input.getText().toString().equals(""))) {
                    if (!(radioListener.owner.value2Input.getText().toString().equals(""))) {
                        try {
                            // hide the keyboard
                            try {
                                InputMethodManager inputManager = (InputMethodManager)
                                        radioListener.owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(
                                        radioListener.owner.getCurrentFocus().getWindowToken(), 0);
                            } catch (Exception c) {
                            }
                            String value1 = radioListener.owner.value1Input.getText().toString();
                            String value2 = radioListener.owner.value2Input.getText().toString();

                            int unit_value1 = radioListener.owner.unitSpinner1.getSelectedItemPosition();
                            int unit_value2 = radioListener.owner.unitSpinner2.getSelectedItemPosition();
                            int unit_value3 = radioListener.owner.unitSpinner3.getSelectedItemPosition();

                            // Non-numeric text throws, and the catch clears the result.
                            double valuel1 = Double.parseDouble(value1);
                            double value2_1 = Double.parseDouble(value2);

                            double[] val1 = {valuel1, valuel1 / 1000, valuel1 / 1000000, valuel1 / 1000000000,
                                    valuel1 / 1000000000000d, valuel1 / 0.001, valuel1 / 1.0e-6, valuel1 / 1.0e-9
                            };

                            double[] val2 = {value2_1, value2_1 / 1000, value2_1 / 1000000, value2_1 / 1000000000,
                                    value2_1 / 1000000000000d, value2_1 / 0.001, value2_1 / 1.0e-6, value2_1 / 1.0e-9
                            };

                            double[] unit = {1d, 1000d, 1000000d, 1000000000d, 1000000000000d, 0.001, 1.0e-6, 1.0e-9};

                            // Example: 10 nF (position 3, scaled to 1e-8) and 1 KHZ give
                            // 1/(2π·1e-5), about 15915.49 Ω. With the result spinner at KΩ
                            // (position 5, ×0.001), it reads about 15.915.
                            double result = 1.0 / (val1[unit_value1] * Math.PI * val2[unit_value2] * 2.0);

                            result = result * unit[unit_value3];

                            // At base Ω, 15915.494309 lies between the two limits and is printed
                            // with grouping, as 15,915.4943092 in an English locale.
                            if (result < 0.000005 || !(result < 1000000)){
                                radioListener.owner
                                        .resultValue
                                        .setText(Band_Stop_Filter.formatScientific(result));
                            } else {
                                DecimalFormat myFormatter = new DecimalFormat("#,###.#######");
                                String formated = myFormatter.format(result);
                                radioListener.owner.resultValue.setText(Html.fromHtml(formated));
                            }

                        } catch (Exception e) {
                            radioListener.owner.resultValue.setText("");
                        }

                    } else {
                        if (TextUtils.isEmpty(radioListener.owner.value2Input.getText().toString())) {
                            radioListener.owner.value2Input.setError("Enter value");
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(radioListener.owner.value1Input.getText().toString())) {
                        radioListener.owner.value1Input.setError("Enter value");
                    }
                }
            } catch (Exception d) {
            }
        }
    }

    //fourth Radio button
    public static class Calc4ClickListener implements View.OnClickListener {
        /**
         * Route to the owner's fields, as in the other Calc listeners.
         */
        public final Band_Stop_Filter$RadioChangeListener radioListener;

        public Calc4ClickListener(Band_Stop_Filter$RadioChangeListener radioListener) {
            this.radioListener = radioListener;
        }

        /**
         * Installed in mode four to give R2 from C2 and the higher cut-off frequency. It follows
         * the same code path as Calc3ClickListener.
         */
        @Override
        public void onClick(View v) {

            try {
                if (!(radioListener.owner.value1Input.getText().toString().equals(""))) {
                    if (!(radioListener.owner.value2Input.getText().toString().equals(""))) {
                        try {
                            // hide the keyboard
                            try {
                                InputMethodManager inputManager = (InputMethodManager)
                                        radioListener.owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(
                                        radioListener.owner.getCurrentFocus().getWindowToken(), 0);
                            } catch (Exception c) {
                            }
                            String value1 = radioListener.owner.value1Input.getText().toString();
                            String value2 = radioListener.owner.value2Input.getText().toString();

                            int unit_value1 = radioListener.owner.unitSpinner1.getSelectedItemPosition();
                            int unit_value2 = radioListener.owner.unitSpinner2.getSelectedItemPosition();
                            int unit_value3 = radioListener.owner.unitSpinner3.getSelectedItemPosition();

                            // Non-numeric text throws, and the catch clears the result.
                            double valuel1 = Double.parseDouble(value1);
                            double value2_1 = Double.parseDouble(value2);

                            double[] val1 = {valuel1, valuel1 / 1000, valuel1 / 1000000, valuel1 / 1000000000,
                                    valuel1 / 1000000000000d, valuel1 / 0.001, valuel1 / 1.0e-6, valuel1 / 1.0e-9
                            };

                            double[] val2 = {value2_1, value2_1 / 1000, value2_1 / 1000000, value2_1 / 1000000000,
                                    value2_1 / 1000000000000d, value2_1 / 0.001, value2_1 / 1.0e-6, value2_1 / 1.0e-9
                            };

                            double[] unit = {1d, 1000d, 1000000d, 1000000000d, 1000000000000d, 0.001, 1.0e-6, 1.0e-9};

                            double result = 1.0 / (val1[unit_value1] * Math.PI * val2[unit_value2] * 2.0);

                            result = result * unit[unit_value3];
                            // A result of exactly one million fails result < 1000000 and is shown
                            // in scientific form, as 1.0×10 with a superscript exponent.
                            if (result < 0.000005 || !(result < 1000000)){
                                radioListener.owner
                                        .resultValue
                                        .setText(Band_Stop_Filter.formatScientific(result));
                            } else {
                                DecimalFormat myFormatter = new DecimalFormat("#,###.#######");
                                String formated = myFormatter.format(result);
                                radioListener.owner.resultValue.setText(Html.fromHtml(formated));
                            }

                        } catch (Exception e) {
                            radioListener.owner.resultValue.setText("");
                        }

                    } else {
                        if (TextUtils.isEmpty(radioListener.owner.value2Input.getText().toString())) {
                            radioListener.owner.value2Input.setError("Enter value");
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(radioListener.owner.value1Input.getText().toString())) {
                        radioListener.owner.value1Input.setError("Enter value");
                    }
                }
            } catch (Exception d) {
            }
        }
    }

    //Fifth Radio button
    public static class Calc5ClickListener implements View.OnClickListener {
        /**
         * Route to the owner's fields; this listener also reads the third and fourth inputs and
         * spinners four and five.
         */
        public final Band_Stop_Filter$RadioChangeListener radioListener;

        public Calc5ClickListener(Band_Stop_Filter$RadioChangeListener radioListener) {
            this.radioListener = radioListener;
        }

        /**
         * Checks the four fields in order and flags only the first empty one, then computes f =
         * 1/(2π·√(R1·R2·C1·C2)). Its display test has three branches instead of one combined
         * condition, but the outcome matches the other listeners: scientific form outside 0.000005
         * up to one million, grouped decimals inside.
         */
        @Override
        public void onClick(View v) {

            try {
                if (!(radioListener.owner.value1Input.getText().toString().equals(""))) {
                    if (!(radioListener.owner.value2Input.getText().toString().equals(""))) {
                        // The third and fourth fields are checked only in this listener; the
                        // two-input listeners ignore them even when they still hold text.
                        if (!(radioListener.owner.value3Input.getText().toString().equals(""))) {
                            if (!(radioListener.owner.value4Input.getText().toString().equals(""))) {
                                try {
                                    // hide the keyboard
                                    try {
                                        InputMethodManager inputManager = (InputMethodManager)
                                                radioListener.owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(
                                                radioListener.owner.getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception c) {
                                    }
                                    String value1 = radioListener.owner.value1Input.getText().toString();
                                    String value2 = radioListener.owner.value2Input.getText().toString();

                                    // Spinners do not map to fields by number. Spinners one and
                                    // two go with fields one and two (ohms), spinner four with
                                    // field three and spinner five with field four (farads), and
                                    // spinner three with the result (hertz).
                                    int unit_value1 = radioListener.owner.unitSpinner1.getSelectedItemPosition();
                                    int unit_value2 = radioListener.owner.unitSpinner2.getSelectedItemPosition();
                                    int unit_value3 = radioListener.owner.unitSpinner4.getSelectedItemPosition();
                                    int unit_value4 = radioListener.owner.unitSpinner5.getSelectedItemPosition();
                                    int unit_value5 = radioListener.owner.unitSpinner3.getSelectedItemPosition();

                                    double valuel1 = Double.parseDouble(value1);
                                    double value2_1 = Double.parseDouble(value2);

                                    // Non-numeric text in any of the four fields throws, and the catch
                                    // clears the result.
                                    double valuel2 = Double.parseDouble(radioListener.owner.value3Input.getText().toString());
                                    double value2_2 = Double.parseDouble(radioListener.owner.value4Input.getText().toString());

                                    // The same prefix table scales each of the four inputs to base
                                    // units before they are multiplied.
                                    double[] val1 = {valuel1, valuel1 / 1000, valuel1 / 1000000, valuel1 / 1000000000,
                                            valuel1 / 1000000000000d, valuel1 / 0.001, valuel1 / 1.0e-6, valuel1 / 1.0e-9
                                    };

                                    double[] val2 = {value2_1, value2_1 / 1000, value2_1 / 1000000, value2_1 / 1000000000,
                                            value2_1 / 1000000000000d, value2_1 / 0.001, value2_1 / 1.0e-6, value2_1 / 1.0e-9
                                    };

                                    // val3 and val4 scale the capacitances exactly as val1 and
                                    // val2 scale the resistances, so their spinners must list
                                    // farads in the shared order.
                                    double[] val3 = {valuel2, valuel2 / 1000, valuel2 / 1000000, valuel2 / 1000000000,
                                            valuel2 / 1000000000000d, valuel2 / 0.001, valuel2 / 1.0e-6, valuel2 / 1.0e-9
                                    };

                                    double[] val4 = {value2_2, value2_2 / 1000, value2_2 / 1000000, value2_2 / 1000000000,
                                            value2_2 / 1000000000000d, value2_2 / 0.001, value2_2 / 1.0e-6, value2_2 / 1.0e-9
                                    };

                                    double[] unit = {1d, 1000d, 1000000d, 1000000000d, 1000000000000d, 0.001, 1.0e-6, 1.0e-9};

                                    // Example: 1 KΩ, 1 KΩ, 1 µF and 1 µF multiply to 1e-6, whose root
                                    // gives 1 / (2π · 1e-3) ≈ 159.15 in HZ. A zero input gives Infinity.
                                    double result = 1.0 / (Math.sqrt(val1[unit_value1] * val2[unit_value2]
                                            * val3[unit_value3] * val4[unit_value4]) * Math.PI * 2.0);

                                    // Example continued: with the result spinner at KHZ (position
                                    // 5, ×0.001), 159.15 HZ reads about 0.159, which is above
                                    // 0.000005 and gets the decimal form.
                                    result = result * unit[unit_value5];

                                    // One negative input makes the product under the root negative
                                    // and the result NaN. NaN fails both comparisons and reaches
                                    // the last branch.
                                    if (result < 0.000005) {
                                        radioListener.owner
                                                .resultValue
                                                .setText(Band_Stop_Filter.formatScientific(result));
                                    } else if (result < 1000000) {
                                        DecimalFormat myFormatter = new DecimalFormat("#,###.#######");
                                        String formated = myFormatter.format(result);
                                        radioListener.owner.resultValue.setText(Html.fromHtml(formated));
                                    } else {
                                        radioListener.owner
                                                .resultValue
                                                .setText(Band_Stop_Filter.formatScientific(result));
                                    }

                                } catch (Exception e) {
                                    radioListener.owner.resultValue.setText("");
                                }

                            } else {
                                if (TextUtils.isEmpty(radioListener.owner.value4Input.getText().toString())) {
                                    radioListener.owner.value4Input.setError("Enter value");
                                }
                            }
                        } else {
                            // Errors go to the first empty field in order, so a click with the
                            // third and fourth fields both empty marks only the third.
                            if (TextUtils.isEmpty(radioListener.owner.value3Input.getText().toString())) {
                                radioListener.owner.value3Input.setError("Enter value");
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(radioListener.owner.value2Input.getText().toString())) {
                            radioListener.owner.value2Input.setError("Enter value");
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(radioListener.owner.value1Input.getText().toString())) {
                        radioListener.owner.value1Input.setError("Enter value");
                    }
                }
            } catch (Exception d) {
            }
        }
    }
}
