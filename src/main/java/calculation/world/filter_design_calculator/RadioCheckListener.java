/*
 * Switches the RL filter screen between its three calculations when a radio button is checked. For
 * each mode it rebinds the activity's public views and refills the three unit spinners in the
 * order that mode's math expects. It also rewrites the input and result labels and installs a new
 * click listener on the calculate button: ResistanceClickListener, CutoffClickListener or the
 * nested InductanceClickListener. Those listeners keep a reference back to this object, reach the
 * activity through it and read its fields only at click time, so they see whatever was assigned
 * here last. An unknown checked id leaves the screen unchanged.
 */
package calculation.world.filter_design_calculator;

import android.view.View;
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
import android.view.inputmethod.InputMethodManager;
import java.text.DecimalFormat;

public class RadioCheckListener implements RadioGroup.OnCheckedChangeListener{
    /**
     * Kept so the checked id is read from the group itself rather than from the callback argument.
     */
    public final RadioGroup antennaModeRadioGroup;
    /**
     * Activity whose public fields are rewritten here and read by the installed listeners.
     */
    public final RL_Low_Pass_Filter activity;

    public RadioCheckListener(RL_Low_Pass_Filter activity_RL_Low_Pass_Filter, RadioGroup radioGroup) {
        this.activity = activity_RL_Low_Pass_Filter;
        this.antennaModeRadioGroup = radioGroup;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads from the stored group; the i argument is not used.
        int checkedRadioButtonId = this.antennaModeRadioGroup.getCheckedRadioButtonId();

        TextView textView;
        // A local variable with the same name as the class; the new expression in the frequency
        // case still resolves to the class.
        View.OnClickListener CutoffClickListener;

        switch (checkedRadioButtonId) {
            // capacitance33 is the button labeled Resistance: inductance and frequency in,
            // resistance out.
            case R.id.capacitance33:
                activity.firstUnitSpinner = (Spinner) this.activity.findViewById(R.id.spinner_1);
                // Unit order must match the conversion arrays in ResistanceClickListener: base,
                // milli, micro, nano, pico, then kilo, mega, giga.
                ArrayList arrayList = CalcUtils.listOf("H", "mH", "\u00b5H", "nH", "pH");
                arrayList.add("KH");
                arrayList.add("MH");
                arrayList.add("GH");

                // Each mode change builds new adapters, replacing the unit list the spinner showed
                // for the previous mode.
                ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item, arrayList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                activity.firstUnitSpinner.setAdapter(arrayAdapter);

                activity.secondUnitSpinner = (Spinner) this.activity.findViewById(R.id.spinner_2);
                ArrayList arrayList2 = CalcUtils.listOf("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
                arrayList2.add("KHZ");
                arrayList2.add("MHZ");
                arrayList2.add("GHZ");

                ArrayAdapter arrayAdapter2 = new ArrayAdapter(activity, R.layout.spinner_item, arrayList2);
                arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                activity.secondUnitSpinner.setAdapter(arrayAdapter2);

                activity.thirdUnitSpinner = (Spinner) this.activity.findViewById(R.id.spinner_3);
                ArrayList arrayList3 = CalcUtils.listOf("\u03a9", "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
                arrayList3.add("K\u03a9");
                arrayList3.add("M\u03a9");
                arrayList3.add("G\u03a9");

                ArrayAdapter arrayAdapter3 = new ArrayAdapter(activity, R.layout.spinner_item, arrayList3);
                arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
                activity.thirdUnitSpinner.setAdapter(arrayAdapter3);

                // Rebinding looks up the same ids the activity used in onCreate, so these fields
                // keep pointing at the same views.
                activity.firstValue = (EditText) this.activity.findViewById(R.id.enter_value);
                activity.secondValue = (EditText) this.activity.findViewById(R.id.enter_value2);

                activity.firstLabel = (TextView) this.activity.findViewById(R.id.a);
                activity.firstLabel.setText("Inductance :");
                activity.secondLabel = (TextView) this.activity.findViewById(R.id.b);
                activity.secondLabel.setText("Frequency :");
                activity.resultLabel = (TextView) this.activity.findViewById(R.id.a1);
                activity.resultLabel.setText("Resistance :");
                activity.resultValue = (TextView) this.activity.findViewById(R.id.f1);
                activity.calculateButton = (TextView) this.activity.findViewById(R.id.calculate);
                textView = activity.calculateButton;
                // Replaces whichever listener was on the button, including the one set in
                // onCreate.
                CutoffClickListener = new ResistanceClickListener(this);
                break;
            // Cut-off mode: resistance and inductance in, frequency out; the first spinner now
            // lists ohm units and the third lists hertz units.
            case R.id.frequency33:
                activity.firstUnitSpinner = (Spinner) this.activity.findViewById(R.id.spinner_1);

                // Ohm units for the first input, matching firstConversions in CutoffClickListener.
                ArrayList arrayList7 = CalcUtils.listOf("\u03a9", "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
                arrayList7.add("K\u03a9");
                arrayList7.add("M\u03a9");
                arrayList7.add("G\u03a9");

                ArrayAdapter arrayAdapter7 = new ArrayAdapter(activity, R.layout.spinner_item, arrayList7);
                arrayAdapter7.setDropDownViewResource(R.layout.spinner_dropdown_item);
                activity.firstUnitSpinner.setAdapter(arrayAdapter7);

                activity.secondUnitSpinner = (Spinner) this.activity.findViewById(R.id.spinner_2);
                // Henry units for the second input, matching secondConversions in
                // CutoffClickListener.
                ArrayList arrayList8 = CalcUtils.listOf("H", "mH", "\u00b5H", "nH", "pH");
                arrayList8.add("KH");
                arrayList8.add("MH");
                arrayList8.add("GH");

                ArrayAdapter arrayAdapter8 = new ArrayAdapter(activity, R.layout.spinner_item, arrayList8);
                arrayAdapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
                activity.secondUnitSpinner.setAdapter(arrayAdapter8);

                activity.thirdUnitSpinner = (Spinner) this.activity.findViewById(R.id.spinner_3);
                // Hertz units for the output, in the order of the presets multipliers.
                ArrayList arrayList9 = CalcUtils.listOf("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
                arrayList9.add("KHZ");
                arrayList9.add("MHZ");
                arrayList9.add("GHZ");

                ArrayAdapter arrayAdapter9 = new ArrayAdapter(activity, R.layout.spinner_item, arrayList9);
                arrayAdapter9.setDropDownViewResource(R.layout.spinner_dropdown_item);
                activity.thirdUnitSpinner.setAdapter(arrayAdapter9);


                activity.firstValue = (EditText) this.activity.findViewById(R.id.enter_value);
                activity.secondValue = (EditText) this.activity.findViewById(R.id.enter_value2);
                activity.firstLabel = (TextView) this.activity.findViewById(R.id.a);
                // Labels follow the new roles: Resistance and Inductance in, Cut.off Frequency
                // out.
                activity.firstLabel.setText("Resistance :");
                activity.secondLabel = (TextView) this.activity.findViewById(R.id.b);
                activity.secondLabel.setText("Inductance :");
                activity.resultLabel = (TextView) this.activity.findViewById(R.id.a1);
                activity.resultLabel.setText("Cut.off Frequency :");
                activity.resultValue = (TextView) this.activity.findViewById(R.id.f1);
                activity.calculateButton = (TextView) this.activity.findViewById(R.id.calculate);
                textView = activity.calculateButton;
                // Resolves to the class even though the local variable has the same name.
                CutoffClickListener = new CutoffClickListener(this);
                break;
            // Inductance mode: resistance and frequency in, inductance out.
            case R.id.inductance33:
                activity.firstUnitSpinner = (Spinner) this.activity.findViewById(R.id.spinner_1);

                // Ohm units for the first input, as in cut-off mode.
                ArrayList arrayList4 = CalcUtils.listOf("\u03a9", "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
                arrayList4.add("K\u03a9");
                arrayList4.add("M\u03a9");
                arrayList4.add("G\u03a9");

                ArrayAdapter arrayAdapter4 = new ArrayAdapter(activity, R.layout.spinner_item, arrayList4);
                arrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
                activity.firstUnitSpinner.setAdapter(arrayAdapter4);

                activity.secondUnitSpinner = (Spinner) this.activity.findViewById(R.id.spinner_2);
                // Hertz units for the second input, matching secondConversions in
                // InductanceClickListener.
                ArrayList arrayList5 = CalcUtils.listOf("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
                arrayList5.add("KHZ");
                arrayList5.add("MHZ");
                arrayList5.add("GHZ");

                ArrayAdapter arrayAdapter5 = new ArrayAdapter(activity, R.layout.spinner_item, arrayList5);
                arrayAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
                activity.secondUnitSpinner.setAdapter(arrayAdapter5);

                activity.thirdUnitSpinner = (Spinner) this.activity.findViewById(R.id.spinner_3);
                // Henry units for the output, matching the units multipliers in
                // InductanceClickListener.
                ArrayList arrayList6 = CalcUtils.listOf("H", "mH", "\u00b5H", "nH", "pH");
                arrayList6.add("KH");
                arrayList6.add("MH");
                arrayList6.add("GH");

                ArrayAdapter arrayAdapter6 = new ArrayAdapter(activity, R.layout.spinner_item, arrayList6);
                arrayAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
                activity.thirdUnitSpinner.setAdapter(arrayAdapter6);

                activity.firstValue = (EditText) this.activity.findViewById(R.id.enter_value);
                activity.secondValue = (EditText) this.activity.findViewById(R.id.enter_value2);

                activity.firstLabel = (TextView) this.activity.findViewById(R.id.a);
                // Labels follow the new roles: Resistance and Frequency in, Inductance out.
                activity.firstLabel.setText("Resistance :");
                activity.secondLabel = (TextView) this.activity.findViewById(R.id.b);
                activity.secondLabel.setText("Frequency :");
                activity.resultLabel = (TextView) this.activity.findViewById(R.id.a1);
                activity.resultLabel.setText("Inductance :");
                activity.resultValue = (TextView) this.activity.findViewById(R.id.f1);
                activity.calculateButton = (TextView) this.activity.findViewById(R.id.calculate);
                textView = activity.calculateButton;
                CutoffClickListener = new InductanceClickListener(this);
                break;
            default:
                // Returning here means the button keeps its current listener; it also keeps
                // textView and the listener definitely assigned for the last line.
                return;
        }

        textView.setOnClickListener(CutoffClickListener);
    }

    /**
     * Click handler for inductance mode; it follows the same steps as CutoffClickListener, but
     * takes resistance and frequency in and gives henries out.
     */
    public static class InductanceClickListener implements View.OnClickListener {
        public final RadioCheckListener radioCheckListener;

        public InductanceClickListener(RadioCheckListener radioCheckListener) {
            this.radioCheckListener = radioCheckListener;
        }

        @Override
        public void onClick(View view) {
            TextView capacitanceWithValue;
            CharSequence valOf;
            // Parse failures and a spinner index of -1 end the click and clear the result.
            try {
                // Only the first empty field gets the error message.
                if (radioCheckListener.activity.firstValue.getText().toString().equals("")
                        || radioCheckListener.activity.secondValue.getText().toString().equals("")) {
                    if (TextUtils.isEmpty(radioCheckListener.activity.firstValue.getText().toString())) {
                        radioCheckListener.activity.firstValue.setError("Enter value");
                    } else if (TextUtils.isEmpty(radioCheckListener.activity.secondValue.getText().toString())) {
                        radioCheckListener.activity.secondValue.setError("Enter value");
                    }
                } else {
                    try {
                        InputMethodManager imm = (InputMethodManager) radioCheckListener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // getCurrentFocus may be null; the catch keeps the calculation going.
                        imm.hideSoftInputFromWindow(radioCheckListener.activity.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {}

                    int firstUnitIndex = radioCheckListener.activity.firstUnitSpinner.getSelectedItemPosition();
                    int secondUnitIndex = radioCheckListener.activity.secondUnitSpinner.getSelectedItemPosition();
                    int thirdUnitIndex = radioCheckListener.activity.thirdUnitSpinner.getSelectedItemPosition();
                    double firstValue = Double.parseDouble(radioCheckListener.activity.firstValue.getText().toString());
                    double secondValue = Double.parseDouble(radioCheckListener.activity.secondValue.getText().toString());
                    // Spinner positions 0–4 divide by 1 up to 1e12, and 5–7 divide by 1e-3 down to
                    // 1e-9, so 3 KΩ at index 5 becomes 3000 Ω.
                    double[] firstConversions = {firstValue, firstValue / 1e3, firstValue / 1e6, firstValue / 1e9, firstValue / 1e12, firstValue / 1e-3, firstValue / 1e-6, firstValue / 1e-9};
                    double[] secondConversions = {secondValue, secondValue / 1e3, secondValue / 1e6, secondValue / 1e9, secondValue / 1e12, secondValue / 1e-3, secondValue / 1e-6, secondValue / 1e-9};
                    double[] units = {1, 1e3, 1e6, 1e9, 1e12, 1e-3, 1e-6, 1e-9};

                    // Arguments are frequency in hertz, π, 2, then resistance in ohms; the return
                    // value is scaled below as a base-unit figure.
                    double result = CalcUtils.solve(secondConversions[secondUnitIndex], 3.141592653589793 , 2., firstConversions[firstUnitIndex]);
                    // units turns the base-unit answer into the chosen output unit: 0.002 shown in
                    // mH (index 1) is 2.
                    double capacitance = result * units[thirdUnitIndex];
                    radioCheckListener.activity.resultValue.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(capacitance)));

                    RadioCheckListener teleportListener;
                    // Values from 5e-6 up to 1e6 keep seven fraction digits. Outside that range,
                    // scientific notation is used.
                    if (capacitance < 0.000005) {
                        teleportListener = radioCheckListener;
                        capacitanceWithValue = teleportListener.activity.resultValue;
                        valOf = RL_Low_Pass_Filter.formatScientific(capacitance);
                    } else {
                        if (capacitance < 1000000.) {
                            capacitanceWithValue = radioCheckListener.activity.resultValue;
                            valOf = Html.fromHtml(new DecimalFormat("#,###.#######").format(capacitance));
                        } else {
                            teleportListener = radioCheckListener;
                            capacitanceWithValue = teleportListener.activity.resultValue;
                            valOf = RL_Low_Pass_Filter.formatScientific(capacitance);
                        }
                    }
                    capacitanceWithValue.setText(valOf);
                }
            } catch (Exception exception) {
                radioCheckListener.activity.resultValue.setText("");
            }
        }
    }
}
