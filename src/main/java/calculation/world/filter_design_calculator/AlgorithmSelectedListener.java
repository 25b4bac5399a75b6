/*
 * Switches the shared calculator screen between three modes when the checked radio button changes.
 * For each mode it refills the three unit spinners on the activity, relabels the three captions,
 * and replaces the calculate button's click listener with that mode's calculator. It passes itself
 * to the calculator, which reaches the activity's views through its activity field. The activity's
 * spinner listeners call performClick on that button, so the calculator attached last also reruns
 * on every unit change. The nested InductanceClickListener computes 1/(4·π²·a²·b) from the two
 * scaled inputs, the same arithmetic as CapacitanceClickListener.
 */
package calculation.world.filter_design_calculator;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.common.util.calc.CalcUtils;

import java.util.ArrayList;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import java.text.DecimalFormat;

public class AlgorithmSelectedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Its public view fields are rebound here and read by the calculators. A calculator created
     * here reads those views through this reference when clicked, not when it is created.
     */
    public final RLC_High_Pass_Filler_Calculation activity;
    /**
     * The group this listener is registered on. onCheckedChanged reads the checked id from it
     * rather than from the checkedId argument.
     */
    public final RadioGroup radioGroup;

    public AlgorithmSelectedListener(RLC_High_Pass_Filler_Calculation activity2, RadioGroup radioGroup2) {
        this.activity = activity2;
        this.radioGroup = radioGroup2;

    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The id is read back from the stored group. A value of -1 (nothing checked), or any id
        // not listed below, falls to the default branch, which leaves the screen as it was.
        int check = this.radioGroup.getCheckedRadioButtonId();
        switch (check) {
            // In frequency mode spinner_1 gets henry units and spinner_2 farad units for the two
            // inputs, and spinner_3 gets hertz units for the result. The activity's field names
            // therefore no longer describe what each spinner holds.
            case R.id.frequency33:
                this.activity.frequencyUnits = (Spinner) this.activity.findViewById(R.id.spinner_1);
                // Every unit list uses the same eight slots in this order: base, milli, micro,
                // nano, pico, kilo, mega, giga. The calculators index their scale tables by
                // spinner position, so a new unit must go into the matching slot of every list and
                // every table.
                ArrayList<String> arrayList = CalcUtils.listOf("H","mH","µH","nH","pH");
                arrayList.add("KH");
                arrayList.add("MH");
                arrayList.add("GH");
                ArrayAdapter<String> aa = new ArrayAdapter<>(this.activity, R.layout.spinner_item, arrayList);
                aa.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.activity.frequencyUnits.setAdapter(aa);

                this.activity.inductanceUnits = (Spinner) this.activity.findViewById(R.id.spinner_2);
                ArrayList<String> arrayList1 = CalcUtils.listOf("F","mF","µF","nF","pF");
                arrayList1.add("KF");
                arrayList1.add("MF");
                arrayList1.add("GF");
                ArrayAdapter<String> aa1 = new ArrayAdapter<>(this.activity, R.layout.spinner_item, arrayList1);
                aa1.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.activity.inductanceUnits.setAdapter(aa1);

                this.activity.capacitanceUnits = (Spinner) this.activity.findViewById(R.id.spinner_3);
                ArrayList<String> arrayList2 = CalcUtils.listOf("HZ","mHZ","µHZ","nHZ","pHZ");
                arrayList2.add("KHZ");
                arrayList2.add("MHZ");
                arrayList2.add("GHZ");
                ArrayAdapter<String> aa2 = new ArrayAdapter<>(this.activity, R.layout.spinner_item, arrayList2);
                aa2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.activity.capacitanceUnits.setAdapter(aa2);

                // The two input fields are looked up again here and in capacitance mode. The
                // inductance case keeps the references already stored, which onCreate took from
                // the same ids.
                this.activity.firstInput = (EditText) this.activity.findViewById(R.id.enter_value);
                this.activity.secondInput = (EditText) this.activity.findViewById(R.id.enter_value2);
                // Captions on views a, b and a1 name the first input, the second input and the
                // result, in the same order as spinner_1, spinner_2 and spinner_3.
                this.activity.frequencyLabel = (TextView) this.activity.findViewById(R.id.a);
                this.activity.frequencyLabel.setText("Inductance :");
                this.activity.inductanceLabel = (TextView) this.activity.findViewById(R.id.b);
                this.activity.inductanceLabel.setText("Capacitance :");
                this.activity.capacitanceLabel = (TextView) this.activity.findViewById(R.id.a1);
                this.activity.capacitanceLabel.setText("Frequency :");
                this.activity.resultText = (TextView) this.activity.findViewById(R.id.f1);
                this.activity.calculateButton =(TextView) this.activity.findViewById(R.id.calculate);
                // Replacing the listener is what changes the formula. The activity's own listener,
                // and any calculator from an earlier mode, stop running on clicks.
                this.activity.calculateButton.setOnClickListener(new FrequencyClickListener(this));
                return;
            // In inductance mode the first input is in hertz, the second in farads and the result
            // in henries. The 1/(4·π²·f²·C) arithmetic of the capacitance mode serves here because
            // the formula treats L and C alike.
            case R.id.inductance33:
                this.activity.frequencyUnits = (Spinner) this.activity.findViewById(R.id.spinner_1);
                ArrayList<String> arrayList3 = CalcUtils.listOf("HZ","mHZ","µHZ","nHZ","pHZ");
                arrayList3.add("KHZ");
                arrayList3.add("MHZ");
                arrayList3.add("GHZ");
                ArrayAdapter<String> aa4 = new ArrayAdapter<>(this.activity, R.layout.spinner_item, arrayList3);
                aa4.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.activity.frequencyUnits.setAdapter(aa4);

                this.activity.inductanceUnits = (Spinner) this.activity.findViewById(R.id.spinner_2);
                ArrayList<String> arrayList5 = CalcUtils.listOf("F","mF","µF","nF","pF");
                arrayList5.add("KF");
                arrayList5.add("MF");
                arrayList5.add("GF");
                ArrayAdapter<String> aa5 = new ArrayAdapter<>(this.activity, R.layout.spinner_item, arrayList5);
                aa5.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.activity.inductanceUnits.setAdapter(aa5);

                this.activity.capacitanceUnits = (Spinner) this.activity.findViewById(R.id.spinner_3);
                ArrayList<String> arrayList6 = CalcUtils.listOf("H","mH","µH","nH","pH");
                arrayList6.add("KH");
                arrayList6.add("MH");
                arrayList6.add("GH");
                ArrayAdapter<String> aa6 = new ArrayAdapter<>(this.activity, R.layout.spinner_item, arrayList6);
                aa6.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.activity.capacitanceUnits.setAdapter(aa6);

	            this.activity.frequencyLabel = (TextView) this.activity.findViewById(R.id.a);
                this.activity.frequencyLabel.setText("Frequency :");
                this.activity.inductanceLabel = (TextView) this.activity.findViewById(R.id.b);
                this.activity.inductanceLabel.setText("Capacitance :");

	            this.activity.capacitanceLabel = (TextView) this.activity.findViewById(R.id.a1);
                this.activity.capacitanceLabel.setText("Inductance :");
                this.activity.resultText = (TextView) this.activity.findViewById(R.id.f1);
                this.activity.calculateButton =(TextView) this.activity.findViewById(R.id.calculate);
                this.activity.calculateButton.setOnClickListener(new InductanceClickListener(this));
                return;

            // Capacitance mode rebuilds the layout that onCreate sets up: hertz, then henries,
            // then farads for the result. CapacitanceClickListener does the same arithmetic as the
            // activity's default listener.
            case R.id.capacitance33:
                this.activity.frequencyUnits = (Spinner) this.activity.findViewById(R.id.spinner_1);
                ArrayList<String> arrayList7 = CalcUtils.listOf("HZ","mHZ","µHZ","nHZ","pHZ");
                arrayList7.add("KHZ");
                arrayList7.add("MHZ");
                arrayList7.add("GHZ");
                ArrayAdapter<String> aa7 = new ArrayAdapter<>(this.activity, R.layout.spinner_item, arrayList7);
                aa7.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.activity.frequencyUnits.setAdapter(aa7);

                this.activity.inductanceUnits = (Spinner) this.activity.findViewById(R.id.spinner_2);
                ArrayList<String> arrayList8 = CalcUtils.listOf("H","mH","µH","nH","pH");
                arrayList8.add("KH");
                arrayList8.add("MH");
                arrayList8.add("GH");
                ArrayAdapter<String> aa8 = new ArrayAdapter<>(this.activity, R.layout.spinner_item, arrayList8);
                aa8.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.activity.inductanceUnits.setAdapter(aa8);

                this.activity.capacitanceUnits = (Spinner) this.activity.findViewById(R.id.spinner_3);
                ArrayList<String> arrayList9 = CalcUtils.listOf("F","mF","µF","nF","pF");
                arrayList9.add("KF");
                arrayList9.add("MF");
                arrayList9.add("GF");
                ArrayAdapter<String> aa9 = new ArrayAdapter<>(this.activity, R.layout.spinner_item, arrayList9);
                aa9.setDropDownViewResource(R.layout.spinner_dropdown_item);
                this.activity.capacitanceUnits.setAdapter(aa9);

                this.activity.firstInput = (EditText) this.activity.findViewById(R.id.enter_value);
                this.activity.secondInput = (EditText) this.activity.findViewById(R.id.enter_value2);
                this.activity.frequencyLabel = (TextView) this.activity.findViewById(R.id.a);
                this.activity.frequencyLabel.setText("Frequency :");
                this.activity.inductanceLabel = (TextView) this.activity.findViewById(R.id.b);
                this.activity.inductanceLabel.setText("Inductance :");
                this.activity.capacitanceLabel = (TextView) this.activity.findViewById(R.id.a1);
                this.activity.capacitanceLabel.setText("Capacitance :");
                this.activity.resultText = (TextView) this.activity.findViewById(R.id.f1);
                this.activity.calculateButton =(TextView) this.activity.findViewById(R.id.calculate);
                this.activity.calculateButton.setOnClickListener(new CapacitanceClickListener(this));
                return;
            // Any other id changes nothing, so the listener already on the button stays attached.
            default:
                return;
        }
    }

    /**
     * Computes the result for inductance mode. It reads both inputs and all three spinners from
     * the activity at click time, so a mode switch that rebinds the fields takes effect at once.
     */
    public static class InductanceClickListener implements View.OnClickListener {
        public final AlgorithmSelectedListener listener;

        public InductanceClickListener(AlgorithmSelectedListener algorithmSelectedListener) {
            this.listener = algorithmSelectedListener;
        }

        public void onClick(View v) {
            try {
                // Both texts must be non-empty. Text made only of spaces passes this test, then
                // fails in parseDouble, and the outer catch blanks the result.
                if (!this.listener.activity.firstInput.getText().toString().equals("") && !this.listener.activity.secondInput.getText().toString().equals("")) {
                    // getCurrentFocus can return null when no view has focus. The exception that
                    // follows is swallowed, so the calculation still runs with the keyboard left
                    // open.
                    try {
                        ((InputMethodManager) this.listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.listener.activity.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ex) {
                    }




                    // Positions run from 0 to 7 and index the scale tables below directly.
                    int frequencyIndex = this.listener.activity.frequencyUnits.getSelectedItemPosition();
                    int inductanceIndex = this.listener.activity.inductanceUnits.getSelectedItemPosition();
                    int capacitanceIndex = this.listener.activity.capacitanceUnits.getSelectedItemPosition();

                    double freqValue = Double.parseDouble(this.listener.activity.firstInput.getText().toString());
                    double indValue = Double.parseDouble(this.listener.activity.secondInput.getText().toString());
                    double frequencyConverted[] = new double[8];
                    double inductanceConverted[] = new double[8];




                    // Each slot converts the typed value to base units for the matching spinner
                    // position. Slot 1 divides by 1e3 (milli to base), and slot 5 divides by 1e-3,
                    // which multiplies by 1000 (kilo to base).
                    frequencyConverted[0] = freqValue;
                    frequencyConverted[1] = freqValue/1e3;
                    frequencyConverted[2] = freqValue/1e6;
                    frequencyConverted[3] = freqValue/1e9;
                    frequencyConverted[4] = freqValue/1e12;
                    frequencyConverted[5] = freqValue/1e-3;
                    frequencyConverted[6] = freqValue/1e-6;
                    frequencyConverted[7] = freqValue/1e-9;


                    inductanceConverted[0] = indValue;
                    inductanceConverted[1] = indValue/1e3;
                    inductanceConverted[2] = indValue/1e6;
                    inductanceConverted[3] = indValue/1e9;
                    inductanceConverted[4] = indValue/1e12;
                    inductanceConverted[5] = indValue/1e-3;
                    inductanceConverted[6] = indValue/1e-6;
                    inductanceConverted[7] = indValue/1e-9;

                    // The result is computed in base units and then multiplied by this entry to
                    // express it in the unit chosen on spinner_3. The table is the inverse of the
                    // input scaling, so slot 1 turns henries into millihenries by multiplying by
                    // 1e3.
                    double capacitanceConverter[] = {1,1e3,1e6,1e9,1e12,1e-3,1e-6,1e-9};

                    // Example: 1000 with spinner_1 on slot 0 (Hz) and 1 with spinner_2 on slot 3
                    // (nF) give 1/(1e6 × 1e-9 × 4π²), about 25.33 H. With spinner_3 on slot 1 (mH)
                    // the display shows about 25,330. A zero input makes the divisor zero, so the
                    // result is Infinity and takes the scientific branch.
                    double finalValue = 1.0/(frequencyConverted[frequencyIndex] *frequencyConverted[frequencyIndex] *inductanceConverted[inductanceIndex] * (Math.PI *  Math.PI) * 4.0);

                    finalValue *= capacitanceConverter[capacitanceIndex];
                    // Values below 0.000005 (including every negative value) and values of a
                    // million or more use the superscript form. Values in between use grouping
                    // separators and up to seven decimals, with the separators of the device's
                    // default locale.
                    if (finalValue < 0.000005) {
                        this.listener.activity.resultText.setText(RLC_High_Pass_Filler_Calculation.formatScientific(finalValue));
                    }else if (finalValue < 1000000){
                        this.listener.activity.resultText.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(finalValue)));
                    }else {
                        this.listener.activity.resultText.setText(RLC_High_Pass_Filler_Calculation.formatScientific(finalValue));
                    }


                } else {
                    // Only the first empty field gets the error mark. The second field is checked
                    // only when the first one has text.
                    if (TextUtils.isEmpty(this.listener.activity.firstInput.getText().toString())) {
                        this.listener.activity.firstInput.setError("Enter value");
                    } else if (TextUtils.isEmpty(this.listener.activity.secondInput.getText().toString())) {
                        this.listener.activity.secondInput.setError("Enter value");
                    }
                }
            } catch (Exception ex) {
                // Any failure after the empty check, such as text that is not a number or a
                // spinner position of -1, blanks the result so no stale value stays on screen.
                this.listener.activity.resultText.setText("");
            }
        }
    }
}
