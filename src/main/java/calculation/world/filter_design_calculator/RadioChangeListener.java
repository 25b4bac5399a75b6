/*
 * Switches the calculator screen between three calculations when the radio group changes:
 * capacitance from frequency and inductance, frequency from inductance and capacitance, and
 * inductance from frequency and capacitance. onCheckedChanged refills the three spinners and
 * rewrites the three labels on the activity it holds, then gives the calculate view the matching
 * nested listener. Each nested listener reads the inputs and spinner positions through the
 * activity's public fields, scales them with the same eight-entry tables, and formats the result
 * with the activity's static helper. The activity's spinners click the calculate view, so later
 * unit changes also run the listener chosen here.
 */
package calculation.world.filter_design_calculator;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import java.text.DecimalFormat;

/**
 * Holds the activity and the radio group it was registered on; the nested listeners reach the
 * activity only through this object.
 */
public class RadioChangeListener implements  RadioGroup.OnCheckedChangeListener {
    /**
     * Every case below writes new values into this activity's public fields.
     */
    public final RLC_Low_Pass_Filler_Calculation calculation;
    public final  RadioGroup checkedGroup;
    public RadioChangeListener(RLC_Low_Pass_Filler_Calculation calculation,RadioGroup group){
        this.calculation = calculation;
        this.checkedGroup = group;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The mode is read from checkedGroup, not from the checkedId argument; an id that matches
        // no case leaves the screen as it was.
        switch (checkedGroup.getCheckedRadioButtonId()) {
            // Restores the startup arrangement of frequency and inductance in, capacitance out,
            // with the same unit order onCreate uses.
            case R.id.capacitance33:
                // findViewById returns the views already on the screen, so only the adapters
                // change; the item-selected listeners set in onCreate stay attached and keep
                // clicking the calculate view.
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

                // Nothing here clears the inputs or the result, so typed values and the last
                // result stay until the next calculation.
                calculation.firstValueInput = (EditText) calculation.findViewById(R.id.enter_value);
                calculation.secondValueInput = (EditText) calculation.findViewById(R.id.enter_value2);

                // labels
                calculation.frequencyLabel = (TextView) calculation.findViewById(R.id.a);
                // Save and share use these label texts as captions, so they must name the quantity
                // each field now holds.
                calculation.frequencyLabel.setText("Frequency :");
                calculation.inductanceLabel = (TextView) calculation.findViewById(R.id.b);
                calculation.inductanceLabel.setText("Inductance :");
                calculation.capacitanceLabel = (TextView) calculation.findViewById(R.id.a1);
                calculation. capacitanceLabel.setText("Capacitance :");
                calculation.resultView = (TextView) calculation.findViewById(R.id.f1);

                // Replacing the click listener is what changes the formula, and any later unit
                // change goes through performClick into this listener.
                calculation.calculateButton = (TextView) calculation.findViewById(R.id.calculate);
                calculation.calculateButton.setOnClickListener(new CapacitanceClickListener(this));

                break;
            // Inductance and capacitance in, frequency out. The fields keep their old names, so
            // frequencyUnitSpinner lists henries, inductanceUnitSpinner lists farads and
            // capacitanceUnitSpinner lists hertz.
            case R.id.frequency33:

                calculation.frequencyUnitSpinner = (Spinner) calculation.findViewById(R.id.spinner_1);
                ArrayList<String> freqUnits2 = new ArrayList<String>();
                // The unit order is the same base-to-giga order as every other list, which the
                // listeners' scale tables expect.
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
                // The first field now takes inductance and the second takes capacitance;
                // FrequencyClickListener reads them in that order.
                calculation.frequencyLabel.setText("Inductance :");
                calculation.inductanceLabel = (TextView) calculation.findViewById(R.id.b);
                calculation.inductanceLabel.setText("Capacitance :");
                calculation.capacitanceLabel = (TextView) calculation.findViewById(R.id.a1);
                calculation. capacitanceLabel.setText("Frequency :");
                calculation.resultView = (TextView) calculation.findViewById(R.id.f1);

                calculation.calculateButton = (TextView) calculation.findViewById(R.id.calculate);
                // From here on, unit changes and calculate clicks compute f = 1 / (2π √(L C)).
                calculation.calculateButton.setOnClickListener(new FrequencyClickListener(this));

                break;
            // Frequency and capacitance in, inductance out. The formula matches the capacitance
            // one with the second operand swapped, so the spinners list hertz, farads and then
            // henries.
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
                // Only the labels and spinners change in this case; the input fields are the ones
                // already stored on the activity.
                calculation.frequencyLabel.setText("Frequency :");
                calculation.inductanceLabel = (TextView) calculation.findViewById(R.id.b);
                calculation.inductanceLabel.setText("Capacitance :");
                calculation.capacitanceLabel = (TextView) calculation.findViewById(R.id.a1);
                calculation. capacitanceLabel.setText("Inductance :");
                calculation.resultView = (TextView) calculation.findViewById(R.id.f1);

                calculation.calculateButton = (TextView) calculation.findViewById(R.id.calculate);
                // InductanceClickListener now runs on calculate clicks and on unit changes.
                calculation.calculateButton.setOnClickListener(new InductanceClickListener(this));

                break;
        }

    }

    /**
     * Computes C = 1 / (4π² f² L), taking the first input as frequency and the second as
     * inductance, in the same way as the activity's startup handler.
     */
    public static class CapacitanceClickListener implements View.OnClickListener {
        public final RadioChangeListener radioChangeListener;
        public CapacitanceClickListener(RadioChangeListener radioChangeListener){
            this.radioChangeListener = radioChangeListener;
        }
        @Override
        public void onClick(View v) {

            // Any exception, including a number the parser rejects, ends in the catch, which
            // clears the result.
            try {
                // Both inputs must be non-empty text; otherwise only the first empty field is
                // marked.
                if (!radioChangeListener.calculation.firstValueInput.getText().toString().equals("") && !radioChangeListener.calculation.secondValueInput.getText().toString().equals("")) {
                    try {
                        // A null current focus throws inside this inner try and is ignored, so the
                        // calculation still runs.
                        InputMethodManager imm = (InputMethodManager) radioChangeListener.calculation.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(radioChangeListener.calculation.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    String a = radioChangeListener.calculation.firstValueInput.getText().toString();
                    String b = radioChangeListener.calculation.secondValueInput.getText().toString();
                    // inputs are scaled to base units by the selected unit, expVal scales the result
                    int val1 = radioChangeListener.calculation.frequencyUnitSpinner.getSelectedItemPosition();
                    // val1, val2 and val3 are the positions in the frequency, inductance and
                    // capacitance lists that the capacitance33 case installs.
                    int val2 = radioChangeListener.calculation.inductanceUnitSpinner.getSelectedItemPosition();
                    int val3 = radioChangeListener.calculation.capacitanceUnitSpinner.getSelectedItemPosition();

                    double d1Value = Double.parseDouble(radioChangeListener.calculation.firstValueInput.getText().toString());
                    double d2Value = Double.parseDouble(radioChangeListener.calculation.secondValueInput.getText().toString());

                    // 1 KHZ at position 5 gives dval[5] = 1 / 0.001 = 1000 Hz; positions 1 to 4
                    // divide by 10^3 to 10^12, and positions 5 to 7 multiply by 10^3 to 10^9.
                    double dval[] = new double[8];
                    dval[0] = d1Value;
                    dval[1] = d1Value / 1000;
                    dval[2] = d1Value / 1000000;
                    dval[3] = d1Value / 1000000000;
                    dval[4] = d1Value / 1000000000000.0;
                    dval[5] = d1Value / 0.001;
                    dval[6] = d1Value / 0.000001;
                    dval[7] = d1Value / 0.000000001;

                    // 1 mH at position 1 becomes 0.001 H.
                    double dval2[] = new double[8];
                    dval2[0] = d2Value;
                    dval2[1] = d2Value / 1000;
                    dval2[2] = d2Value / 1000000;
                    dval2[3] = d2Value / 1000000000;
                    dval2[4] = d2Value / 1000000000000.0;
                    dval2[5] = d2Value / 0.001;
                    dval2[6] = d2Value / 0.000001;
                    dval2[7] = d2Value / 0.000000001;

                    // Position 2 (µF) multiplies the farad result by 10^6.
                    double expVal[] = new double[8];
                    expVal[0] = 1;
                    expVal[1] = 1000;
                    expVal[2] = 1000000;
                    expVal[3] = 1000000000;
                    expVal[4] = 1000000000000.0;
                    expVal[5] = 0.001;
                    expVal[6] = 0.000001;
                    expVal[7] = 0.000000001;

                    // With 1000 Hz and 0.001 H the denominator is about 39478.4, so the result is
                    // 2.53303e-5 F, or 25.3302959 in µF. A zero input gives Infinity, which the
                    // formatter prints without an exponent.
                    double capacitance = ((1
                            / (dval[val1]
                            * dval[val1]
                            * dval2[val2]
                            * (Math.PI * Math.PI)
                            * 4))
                            * expVal[val3]);
                    // The thresholds match the activity's handler: below 5e-6, which includes zero
                    // and negative values, or from 1000000 upward, the result is shown in
                    // scientific form.
                    if (capacitance < 5e-6)
                        radioChangeListener.calculation.resultView.setText(RLC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(capacitance));
                    else if (capacitance < 1000000)
                        radioChangeListener.calculation.resultView.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(capacitance)));
                    else
                        radioChangeListener.calculation.resultView.setText(RLC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(capacitance));


                } else {
                    // Returning here leaves the second field unmarked until the first one is
                    // filled.
                    if (TextUtils.isEmpty(radioChangeListener.calculation.firstValueInput.getText().toString())) {
                        radioChangeListener.calculation.firstValueInput.setError("Enter value");
                        return;

                    }
                    if (TextUtils.isEmpty(radioChangeListener.calculation.secondValueInput.getText().toString())) {
                        radioChangeListener.calculation.secondValueInput.setError("Enter value");


                    }
                }
            } catch (Exception e) {
                // Parse failures and any other exception blank the result instead of leaving an
                // older value.
                radioChangeListener.calculation.resultView.setText("");
            }
        }
    }

    /**
     * Computes f = 1 / (2π √(L C)), taking the first input as inductance and the second as
     * capacitance, as the frequency33 case labels them.
     */
    public static class FrequencyClickListener implements View.OnClickListener {
        public final RadioChangeListener radioChangeListener;
        public FrequencyClickListener(RadioChangeListener radioChangeListener){
            this.radioChangeListener = radioChangeListener;
        }
        @Override
        public void onClick(View v) {
            // Any exception, including a number the parser rejects, ends in the catch, which
            // clears the result.
            try {
                // The same empty-input guard as the other listeners.
                if (!radioChangeListener.calculation.firstValueInput.getText().toString().equals("") && !radioChangeListener.calculation.secondValueInput.getText().toString().equals("")) {
                    try {
                        // Hiding the keyboard is best effort; a failure here is swallowed.
                        InputMethodManager imm = (InputMethodManager) radioChangeListener.calculation.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(radioChangeListener.calculation.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    String a = radioChangeListener.calculation.firstValueInput.getText().toString();
                    String b = radioChangeListener.calculation.secondValueInput.getText().toString();
                    // inputs are scaled to base units by the selected unit, expVal scales the result
                    int val1 = radioChangeListener.calculation.frequencyUnitSpinner.getSelectedItemPosition();
                    // In this mode val1 above is the henry position, this val2 is the farad
                    // position and val3 picks the hertz output unit, because of how the
                    // frequency33 case filled the spinners.
                    int val2 = radioChangeListener.calculation.inductanceUnitSpinner.getSelectedItemPosition();
                    int val3 = radioChangeListener.calculation.capacitanceUnitSpinner.getSelectedItemPosition();

                    double d1Value = Double.parseDouble(radioChangeListener.calculation.firstValueInput.getText().toString());
                    double d2Value = Double.parseDouble(radioChangeListener.calculation.secondValueInput.getText().toString());

                    // dval scales the inductance, so 10 mH at position 1 becomes 0.01 H.
                    double dval[] = new double[8];
                    dval[0] = d1Value;
                    dval[1] = d1Value / 1000;
                    dval[2] = d1Value / 1000000;
                    dval[3] = d1Value / 1000000000;
                    dval[4] = d1Value / 1000000000000.0;
                    dval[5] = d1Value / 0.001;
                    dval[6] = d1Value / 0.000001;
                    dval[7] = d1Value / 0.000000001;

                    // dval2 scales the capacitance, so 1 µF at position 2 becomes 1e-6 F.
                    double dval2[] = new double[8];
                    dval2[0] = d2Value;
                    dval2[1] = d2Value / 1000;
                    dval2[2] = d2Value / 1000000;
                    dval2[3] = d2Value / 1000000000;
                    dval2[4] = d2Value / 1000000000000.0;
                    dval2[5] = d2Value / 0.001;
                    dval2[6] = d2Value / 0.000001;
                    dval2[7] = d2Value / 0.000000001;

                    // expVal turns hertz into the chosen unit; position 5 (KHZ) multiplies by
                    // 0.001, so 1591.55 Hz shows as 1.5915494.
                    double expVal[] = new double[8];
                    expVal[0] = 1;
                    expVal[1] = 1000;
                    expVal[2] = 1000000;
                    expVal[3] = 1000000000;
                    expVal[4] = 1000000000000.0;
                    expVal[5] = 0.001;
                    expVal[6] = 0.000001;
                    expVal[7] = 0.000000001;

                    // The local named capacitance holds a frequency here. With 0.01 H and 1e-6 F
                    // the product is 1e-8, its root is 1e-4, and 1 / (2π × 1e-4) ≈ 1591.5494 Hz,
                    // shown as 1,591.5494309 in HZ. A zero product gives Infinity and a negative
                    // one gives NaN; both fail both comparisons below and reach the last branch.
                    double capacitance = (1
                            / (2
                            * Math.PI
                            * Math.sqrt(
                            dval[val1]
                                    * dval2[val2])))
                            * expVal[val3];
                    // Most practical frequencies fall in the middle band and print in decimal form
                    // with grouping.
                    if (capacitance < 5e-6)
                        radioChangeListener.calculation.resultView.setText(RLC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(capacitance));
                    else if (capacitance < 1000000)
                        radioChangeListener.calculation.resultView.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(capacitance)));
                    else
                        radioChangeListener.calculation.resultView.setText(RLC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(capacitance));


                } else {
                    // Only the first empty field gets an error on each click.
                    if (TextUtils.isEmpty(radioChangeListener.calculation.firstValueInput.getText().toString())) {
                        radioChangeListener.calculation.firstValueInput.setError("Enter value");
                        return;

                    }
                    if (TextUtils.isEmpty(radioChangeListener.calculation.secondValueInput.getText().toString())) {
                        radioChangeListener.calculation.secondValueInput.setError("Enter value");


                    }
                }
            } catch (Exception e) {
                // Any exception blanks the frequency result.
                radioChangeListener.calculation.resultView.setText("");
            }
        }
    }

    /**
     * Computes L = 1 / (4π² f² C), the capacitance expression with capacitance in place of
     * inductance, taking the first input as frequency and the second as capacitance, as the
     * inductance33 case labels them.
     */
    public static class InductanceClickListener implements View.OnClickListener {
    public final RadioChangeListener radioChangeListener;
        public InductanceClickListener(RadioChangeListener radioChangeListener){
            this.radioChangeListener = radioChangeListener;
        }
        @Override
        public void onClick(View v) {
            // Any exception, including a number the parser rejects, ends in the catch, which
            // clears the result.
            try {
                // Both inputs must be non-empty before anything is parsed.
                if (!radioChangeListener.calculation.firstValueInput.getText().toString().equals("") && !radioChangeListener.calculation.secondValueInput.getText().toString().equals("")) {
                    try {
                        // A null focus view only skips hiding the keyboard.
                        InputMethodManager imm = (InputMethodManager) radioChangeListener.calculation.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(radioChangeListener.calculation.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    String a = radioChangeListener.calculation.firstValueInput.getText().toString();
                    String b = radioChangeListener.calculation.secondValueInput.getText().toString();
                    // inputs are scaled to base units by the selected unit, expVal scales the result
                    int val1 = radioChangeListener.calculation.frequencyUnitSpinner.getSelectedItemPosition();
                    // In this mode val2 is the farad position and val3 the henry output position,
                    // following the lists the inductance33 case installs.
                    int val2 = radioChangeListener.calculation.inductanceUnitSpinner.getSelectedItemPosition();
                    int val3 = radioChangeListener.calculation.capacitanceUnitSpinner.getSelectedItemPosition();

                    double d1Value = Double.parseDouble(radioChangeListener.calculation.firstValueInput.getText().toString());
                    double d2Value = Double.parseDouble(radioChangeListener.calculation.secondValueInput.getText().toString());

                    // 1 KHZ at position 5 becomes 1000 Hz.
                    double dval[] = new double[8];
                    dval[0] = d1Value;
                    dval[1] = d1Value / 1000;
                    dval[2] = d1Value / 1000000;
                    dval[3] = d1Value / 1000000000;
                    dval[4] = d1Value / 1000000000000.0;
                    dval[5] = d1Value / 0.001;
                    dval[6] = d1Value / 0.000001;
                    dval[7] = d1Value / 0.000000001;

                    // 25.3302959 µF at position 2 becomes 25.3302959e-6 F.
                    double dval2[] = new double[8];
                    dval2[0] = d2Value;
                    dval2[1] = d2Value / 1000;
                    dval2[2] = d2Value / 1000000;
                    dval2[3] = d2Value / 1000000000;
                    dval2[4] = d2Value / 1000000000000.0;
                    dval2[5] = d2Value / 0.001;
                    dval2[6] = d2Value / 0.000001;
                    dval2[7] = d2Value / 0.000000001;

                    // Position 1 (mH) multiplies the henry result by 1000.
                    double expVal[] = new double[8];
                    expVal[0] = 1;
                    expVal[1] = 1000;
                    expVal[2] = 1000000;
                    expVal[3] = 1000000000;
                    expVal[4] = 1000000000000.0;
                    expVal[5] = 0.001;
                    expVal[6] = 0.000001;
                    expVal[7] = 0.000000001;

                    // With 1000 Hz and 25.3302959e-6 F the denominator is 1e6 × 25.3302959e-6 ×
                    // 4π² ≈ 1000, so the result is 0.001 H, shown as 1 in mH; this reverses the
                    // capacitance example.
                    double capacitance = ((1
                            / (dval[val1]
                            * dval[val1]
                            * dval2[val2]
                            * (Math.PI * Math.PI)
                            * 4))
                            * expVal[val3]);
                    // The same three display bands as the other listeners, with 5e-6 and 1000000
                    // as the limits.
                    if (capacitance < 5e-6)
                        radioChangeListener.calculation.resultView.setText(RLC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(capacitance));
                    else if (capacitance < 1000000)
                        radioChangeListener.calculation.resultView.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(capacitance)));
                    else
                        radioChangeListener.calculation.resultView.setText(RLC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(capacitance));

                } else {
                    // An empty first field is reported on its own, and the method returns.
                    if (TextUtils.isEmpty(radioChangeListener.calculation.firstValueInput.getText().toString())) {
                        radioChangeListener.calculation.firstValueInput.setError("Enter value");
                        return;

                    }
                    // This is reached only when the first field has text.
                    if (TextUtils.isEmpty(radioChangeListener.calculation.secondValueInput.getText().toString())) {
                        radioChangeListener.calculation.secondValueInput.setError("Enter value");


                    }
                }
            } catch (Exception e) {
                // Any exception blanks the inductance result.
                radioChangeListener.calculation.resultView.setText("");
            }
        }
    }
}
