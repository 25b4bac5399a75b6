/*
 * Runs an Android screen that works out one quantity of an LC low-pass filter from two typed
 * values. The three modes are inductance as Z/(πf), capacitance as 1/(πfZ) and cut-off frequency
 * as 1/(π√(LC)). onCreate wires every view and starts in the inductance mode. A radio group then
 * swaps the unit spinners, the labels and the Calculate click listener to change modes, and
 * changing any unit spinner reruns that listener through performClick. Each run converts both
 * inputs to base units by spinner position, scales the result into the output unit and writes it
 * to res_1. Save and share read back the header, labels, input text, unit captions and shown
 * result, then store them as a database row or send them as plain text.
 */
package calculation.world.filter_design_calculator;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.data.db.CalculationDbHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

// LC Low Pass Filter
public class LC_Low_Pass_Filter extends Activity {

    /**
     * in01 and in02 are the two operand fields, read afresh on every calculation, save and share.
     * Their meaning depends on the current mode, as the labels L1 and L2 show.
     */
    public EditText in01, in02, OutputBox1;
    /**
     * L1, L2 and L3 label the first input, the second input and the result, and their text is
     * copied into saved and shared records. res_1 shows the formatted result, and Calculate is the
     * view whose click listener holds the formula of the current mode.
     */
    public TextView L1, L2, L3, res_1, Calculate, save, shareButton;
    /**
     * s1 and s2 pick the units of the two inputs and s11 the unit of the result. Every list fills
     * positions 0 to 7 in the order base, milli, micro, nano, pico, kilo, mega, giga, which is the
     * order the conversion arrays in the click listeners index by.
     */
    public Spinner s1, s2, s11;

    /**
     * Builds the whole screen: finds each view, fills the spinners for the starting mode, and
     * attaches the listeners for calculate, mode change, unit change, save, share, history and
     * back. The listeners reach views through the fields, so the mode handler can reassign those
     * fields before later clicks read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every view id used below must exist in this layout, because findViewById returns null
        // for an unknown id and the first call on that null throws.
        setContentView(R.layout.activity_r_l_c__fillter__calculation);

            // Starts the ads library with an empty completion callback. The banner request below
            // is sent right away rather than from inside that callback.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Loads one banner into the adView slot each time the screen is created, using a
            // request built from a default builder.
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            mAdView.loadAd(adRequest);
            // end Ads

            ImageView img = (ImageView) findViewById(R.id.save_btn);
            // Despite its id, this image opens the History screen. Storing a record is done by the
            // save TextView set up near the end of this method.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent historyIntent = new Intent(LC_Low_Pass_Filter.this, History.class);
                    LC_Low_Pass_Filter.this.startActivity(historyIntent);
                }
            });

                ImageView backBtn = (ImageView) findViewById(R.id.back_btn);
                // Ends this activity and returns to the previous screen on the back stack.
                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

                TextView image =(TextView) findViewById(R.id.image);
                // The header text set here is read back by the save and share handlers as the
                // record's type.
                image.setBackgroundResource(R.drawable.lc_low1);
                TextView text_head =(TextView) findViewById(R.id.text);
                text_head.setText("LC Low Pass Filter Calculation");


        // Calculate Button
        Calculate = (TextView) findViewById(R.id.calculate);

        // Creating the RadioGroup Box to choose which filter to be calculate
        RadioGroup radioGroup = findViewById(R.id.radioAlgorithms);
        // Ids and captions are crossed. capacitance33 is captioned Inductance and selects the
        // inductance formula, and inductance33 is captioned Capacitance and selects the
        // capacitance formula, while frequency33 matches its caption. The switch in the radio
        // handler goes by id, not by caption.
        RadioButton capacitanceButton = findViewById(R.id.capacitance33);
        RadioButton inductanceButton = findViewById(R.id.inductance33);
        RadioButton frequencyButton = findViewById(R.id.frequency33);

        // These captions are set in code over the layout text and are not changed again when the
        // mode switches.
        capacitanceButton.setText("Inductance");
        inductanceButton.setText("Capacitance");
        frequencyButton.setText("Cut.off Frequency");

        //Scanning the TextBox to get the Value in And second input
        in01 = (EditText) findViewById(R.id.enter_value);
        in02 = (EditText) findViewById(R.id.enter_value2);

        // Labeling the TextBox
        L1 = (TextView) findViewById(R.id.a);
        // The starting labels and the spinner lists below equal what the capacitance33 case sets,
        // so the screen opens in the inductance mode before any radio button is pressed.
        L1.setText("Impedance :  ");

        L2 = (TextView) findViewById(R.id.b);
        L2.setText("Frequency :");

        L3 = (TextView) findViewById(R.id.a1);
        L3.setText("Inductance :");

        // Displaying the result output in TextView
        res_1 = (TextView) findViewById(R.id.f1);

        // Output box
        OutputBox1 = (EditText) findViewById(R.id.f22);

        // Spinner Variables for Inputs
        s1 = (Spinner) findViewById(R.id.spinner_1);
        // Impedance units. The chosen index is used directly in unit_convertor_Val1, so adding or
        // reordering entries here needs the same change to that array and to its copies in the
        // radio handler.
        ArrayList<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add("\u03A9");
        spinnerArray.add("m\u03A9");
        spinnerArray.add("\u00B5\u03A9");
        spinnerArray.add("n\u03A9");
        spinnerArray.add("p\u03A9");
        spinnerArray.add("K\u03A9");
        spinnerArray.add("M\u03A9");
        spinnerArray.add("G\u03A9");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        s1.setAdapter(spinnerArrayAdapter);

        // Frequency units for the second input, in the same eight-position order as the impedance
        // list.
        s2 = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> spinnerArray1 = new ArrayList<String>();
        spinnerArray1.add("HZ");
        spinnerArray1.add("mHZ");
        spinnerArray1.add("\u00B5HZ");
        spinnerArray1.add("nHZ");
        spinnerArray1.add("pHZ");
        spinnerArray1.add("KHZ");
        spinnerArray1.add("MHZ");
        spinnerArray1.add("GHZ");
        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(
                this, R.layout.spinner_item, spinnerArray1);
        spinnerArrayAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        s2.setAdapter(spinnerArrayAdapter1);

        // Output Spinner for Output values
        s11 = (Spinner) findViewById(R.id.spinner_3);
        // Result units in henries. Their position indexes OutputTyp, so this order must match
        // OutputTyp as well.
        ArrayList<String> spinnerArray3 = new ArrayList<String>();
        spinnerArray3.add("H");
        spinnerArray3.add("mH");
        spinnerArray3.add("\u00B5H");
        spinnerArray3.add("nH");
        spinnerArray3.add("pH");
        spinnerArray3.add("KH");
        spinnerArray3.add("MH");
        spinnerArray3.add("GH");
        ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(
                this, R.layout.spinner_item, spinnerArray3);
        spinnerArrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        s11.setAdapter(spinnerArrayAdapter3);

        // Listener in Spinners. on item change to Calculate the value
        s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // A unit change reruns whatever click listener Calculate holds at that moment, so the
            // shown result follows both the current units and the current mode.
            public void onItemSelected(AdapterView<?> adapter, View v,
                                       int i, long lng) {
                Calculate.performClick();
            }

            // Nothing is recomputed when the selection is cleared, so the result keeps its last
            // value.
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Same rule for the unit of the second input.
        s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View v,
                                       int i, long lng) {
                Calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Same rule for the result unit. Here only the OutputTyp factor changes, so switching from
        // mH to µH multiplies the shown value by 1000.
        s11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View v,
                                       int i, long lng) {
                Calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

            // Calculation Event
            Calculate.setOnClickListener(new View.OnClickListener() {
                // Computes inductance as Z/(πf) from impedance and frequency. It checks that both
                // fields hold text, hides the keyboard, reads the three spinner positions and
                // parses both numbers. It then converts them to ohms and hertz, applies the
                // formula, scales into the result unit and formats the value. The radio handler
                // replaces this listener with one of three near-copies that differ only in the
                // formula, so a change made here alone does not reach the other modes.
                public void onClick(View v) {
                    try {
                        // Only an exactly empty string counts as missing. Text such as "." or "-"
                        // passes this check, fails in parseDouble, and the outer catch clears the
                        // result.
                        if (!in01.getText().toString().equals("")
                                && !in02.getText().toString().equals("")) {

                            // hides the keyboard when the button is pressed
                            try {
                                // getCurrentFocus() returns null when no view has focus. The empty
                                // catch absorbs the resulting exception, so hiding the keyboard
                                // cannot stop the calculation.
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            } catch (Exception e) {
                            }

                            String Input_1 = in01.getText().toString();
                            String Input_2 = in02.getText().toString();


                            int pos1;
                            int pos2;
                            int pos3;

                            // Identifying the Position of the Spinner
                            pos1 = s1.getSelectedItemPosition();
                            // The positions index straight into the arrays below. A position of
                            // -1, reported when nothing is selected, would throw there and end in
                            // the outer catch, which blanks res_1.
                            pos2 = s2.getSelectedItemPosition();
                            pos3 = s11.getSelectedItemPosition();

                            // Storing the values of the TextBox to variables"
                            String STR_Value1 = in01.getText().toString();
                            String STR_Value2 = in02.getText().toString();

                            // Factors that turn a base-unit result into the unit picked in s11. A
                            // result of 0.0159 H at position 1 (mH) becomes 0.0159 × 1000 = 15.9,
                            // while positions 5 to 7 divide instead, so 15900 H at position 5 (KH)
                            // gives 15.9.
                            double OutputTyp[]={1, 1000, 1000000,
                                    1000000000, 1000000000000L, 1 / 1000d, 1 / 1000000d, 1 / 1000000000d};

                            // parseDouble accepts forms such as 1e3, text with surrounding spaces
                            // and Infinity, but rejects grouping commas and comma decimal
                            // separators. A rejection throws NumberFormatException into the outer
                            // catch.
                            double Val1 = Double.parseDouble(STR_Value1);
                            double Val2 = Double.parseDouble(STR_Value2);

                            // Each entry is the input converted to its base unit for one spinner
                            // position by dividing by the prefix. For example, 2.5 at position 5
                            // (kilo) becomes 2.5 / (1/1000) = 2500, and 2.5 at position 1 (milli)
                            // becomes 0.0025. All eight entries are computed and only the selected
                            // one is used.
                            double[] unit_convertor_Val1 = {Val1, Val1 / 1000, Val1 / 1000000, Val1
                                    / 1000000000, Val1 / 1000000000000L, Val1 / ((double) 1 / 1000),
                                    Val1 / ((double) 1 / 1000000), Val1 / ((double) 1 / 1000000000)};
                            // Same table for the second input, so 1 at position 5 (KHZ) gives 1000
                            // Hz.
                            double[] unit_convertor_Val2 = {Val2, Val2 / 1000, Val2 / 1000000, Val2
                                    / 1000000000, Val2 / 1000000000000L, Val2 / ((double) 1 / 1000),
                                    Val2 / ((double) 1 / 1000000), Val2 / ((double) 1 / 1000000000)};

                            // L = Z / (πf), scaled by OutputTyp. For 50 Ω, 1 KHZ and mH: 50 / (π ×
                            // 1000) = 0.0159155 H, times 1000 gives about 15.9154943. A frequency
                            // of 0 yields Infinity, which falls to the last display branch and
                            // prints without an exponent.
                            double mul_out = unit_convertor_Val1[pos1] / (Math.PI * unit_convertor_Val2[pos2]) * OutputTyp[pos3];
                            // Values below 0.000005, including zero and every negative result, use
                            // the ×10ⁿ form, as do values from 1,000,000 up. For example, 0.000004
                            // shows as 4.0×10⁻⁶ and 2,500,000 as 2.5×10⁶. NaN fails both
                            // comparisons, so it also reaches the last branch.
                            if (mul_out < 0.000005) {
                                res_1.setText(formatWithSuperscriptExponent(mul_out));
                            } else if (mul_out < 1000000) {
                                // Values in between print plainly with grouping and up to seven
                                // fraction digits, using the default locale's symbols. So
                                // 1234.5678 reads 1,234.5678 in an English locale.
                                res_1.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(mul_out)));
                            } else {
                                res_1.setText(formatWithSuperscriptExponent(mul_out));
                            }

                        } else {
                            // Reached when at least one field is exactly empty. Only the first
                            // empty field gets the error mark, and res_1 keeps its previous text.
                            if (TextUtils.isEmpty(in01.getText().toString())) {
                                in01.setError("Enter value");
                                return;
                            }
                            if (TextUtils.isEmpty(in02.getText().toString())) {
                                in02.setError("Enter value");
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Both parse failures and out-of-range spinner positions end here, and the
                        // user sees nothing beyond the blank result.
                        res_1.setText("");
                    }
                }

            });

            // Adding the Launcher for when Radio Button is selected
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                // Switches mode by reading the checked id from radioGroup rather than from
                // checkedId; both refer to the button just checked in this group. Each case
                // refills all three spinners, resets the three labels and installs a new Calculate
                // listener with that mode's formula.
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        // Inductance mode, captioned Inductance on screen. Its spinner lists,
                        // labels and formula repeat what onCreate sets, so choosing it restores
                        // the starting state after another mode.
                        case R.id.capacitance33:

                            // findViewById returns the same views found in onCreate, so the
                            // spinner listeners stay attached and only the adapters are replaced.
                            // A fresh adapter starts at its first entry, so each unit returns to
                            // the base unit.
                            s1 = (Spinner) findViewById(R.id.spinner_1);
                            ArrayList<String> spinnerArray1C = new ArrayList<String>();
                            spinnerArray1C.add("\u03A9");
                            spinnerArray1C.add("m\u03A9");
                            spinnerArray1C.add("\u00B5\u03A9");
                            spinnerArray1C.add("n\u03A9");
                            spinnerArray1C.add("p\u03A9");
                            spinnerArray1C.add("K\u03A9");
                            spinnerArray1C.add("M\u03A9");
                            spinnerArray1C.add("G\u03A9");
                            ArrayAdapter<String> spinnerArrayAdapter1C = new ArrayAdapter<String>(
                                    LC_Low_Pass_Filter.this, R.layout.spinner_item, spinnerArray1C);
                            spinnerArrayAdapter1C.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            s1.setAdapter(spinnerArrayAdapter1C);

                            s2 = (Spinner) findViewById(R.id.spinner_2);
                            ArrayList<String> spinnerArray2C = new ArrayList<String>();
                            spinnerArray2C.add("HZ");
                            spinnerArray2C.add("mHZ");
                            spinnerArray2C.add("\u00B5HZ");
                            spinnerArray2C.add("nHZ");
                            spinnerArray2C.add("pHZ");
                            spinnerArray2C.add("KHZ");
                            spinnerArray2C.add("MHZ");
                            spinnerArray2C.add("GHZ");
                            ArrayAdapter<String> spinnerArrayAdapter2C = new ArrayAdapter<String>(
                                    LC_Low_Pass_Filter.this, R.layout.spinner_item, spinnerArray2C);
                            spinnerArrayAdapter2C.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            s2.setAdapter(spinnerArrayAdapter2C);

                            // Output Spinner for Output values
                            s11 = (Spinner) findViewById(R.id.spinner_3);
                            ArrayList<String> spinnerArray3C = new ArrayList<String>();
                            spinnerArray3C.add("H");
                            spinnerArray3C.add("mH");
                            spinnerArray3C.add("\u00B5H");
                            spinnerArray3C.add("nH");
                            spinnerArray3C.add("pH");
                            spinnerArray3C.add("KH");
                            spinnerArray3C.add("MH");
                            spinnerArray3C.add("GH");
                            ArrayAdapter<String> spinnerArrayAdapter3C = new ArrayAdapter<String>(
                                    LC_Low_Pass_Filter.this, R.layout.spinner_item, spinnerArray3C);
                            spinnerArrayAdapter3C.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            s11.setAdapter(spinnerArrayAdapter3C);


                            in01 = (EditText) findViewById(R.id.enter_value);
                            in02 = (EditText) findViewById(R.id.enter_value2);

                            // Labeling the TextBox
                            L1 = (TextView) findViewById(R.id.a);
                            L1.setText("Impedance :  ");

                            L2 = (TextView) findViewById(R.id.b);
                            L2.setText("Frequency :");

                            L3 = (TextView) findViewById(R.id.a1);
                            L3.setText("Inductance :");

                            // Output box
                            res_1 = (TextView) findViewById(R.id.f1);

                            // Calculate Button
                            Calculate = (TextView) findViewById(R.id.calculate);

                            // Replaces the click listener, and because the spinner listeners call
                            // performClick, the next unit change runs this one. Its body repeats
                            // the onCreate listener line for line.
                            Calculate.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    try {
                                        if (!in01.getText().toString().equals("")
                                                && !in02.getText().toString().equals("")) {

                                            // hides the keyboard when the button is pressed
                                            try {
                                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                            } catch (Exception e) {
                                            }

                                            String Input_1 = in01.getText().toString();
                                            String Input_2 = in02.getText().toString();
                                            int pos1;
                                            int pos2;
                                            int pos3;
                                            // Identifying the Position of the Spinner
                                            pos1 = s1.getSelectedItemPosition();
                                            pos2 = s2.getSelectedItemPosition();

                                            pos3 = s11.getSelectedItemPosition();

                                            // Storing the values of the TextBox to variables"
                                            String STR_Value1 = in01.getText().toString();
                                            String STR_Value2 = in02.getText().toString();

                                            double OutputTyp[]={1, 1000, 1000000,
                                                    1000000000, 1000000000000L, 1 / 1000d, 1 / 1000000d, 1 / 1000000000d};


                                            double Val1 = Double.parseDouble(STR_Value1);
                                            double Val2 = Double.parseDouble(STR_Value2);

                                            double[] unit_convertor_Val1 = {Val1, Val1 / 1000, Val1 / 1000000, Val1
                                                    / 1000000000, Val1 / 1000000000000L, Val1 / ((double) 1 / 1000),
                                                    Val1 / ((double) 1 / 1000000), Val1 / ((double) 1 / 1000000000)};
                                            double[] unit_convertor_Val2 = {Val2, Val2 / 1000, Val2 / 1000000, Val2
                                                    / 1000000000, Val2 / 1000000000000L, Val2 / ((double) 1 / 1000),
                                                    Val2 / ((double) 1 / 1000000), Val2 / ((double) 1 / 1000000000)};

                                            double mul_out = unit_convertor_Val1[pos1] / (Math.PI * unit_convertor_Val2[pos2]) * OutputTyp[pos3];
                                            if (mul_out < 0.000005) {
                                                res_1.setText(formatWithSuperscriptExponent(mul_out));
                                            } else if (mul_out < 1000000) {
                                                res_1.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(mul_out)));
                                            } else {
                                                res_1.setText(formatWithSuperscriptExponent((mul_out)));
                                            }

                                        } else {
                                            if (TextUtils.isEmpty(in01.getText().toString())) {
                                                in01.setError("Enter value");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(in02.getText().toString())) {
                                                in02.setError("Enter value");
                                                return;
                                            }
                                        }
                                    } catch (Exception e) {
                                        res_1.setText("");
                                    }
                                }

                            });
                            break;

                        // Capacitance mode, captioned Capacitance on screen. The inputs keep their
                        // ohm and hertz units; only the result list changes to farads and L3 to
                        // Capacitance.
                        case R.id.inductance33:

                            // Spinner Variables for Inputs
                            s1 = (Spinner) findViewById(R.id.spinner_1);
                            ArrayList<String> spinnerArray1L = new ArrayList<String>();
                            spinnerArray1L.add("\u03A9");
                            spinnerArray1L.add("m\u03A9");
                            spinnerArray1L.add("\u00B5\u03A9");
                            spinnerArray1L.add("n\u03A9");
                            spinnerArray1L.add("p\u03A9");
                            spinnerArray1L.add("K\u03A9");
                            spinnerArray1L.add("M\u03A9");
                            spinnerArray1L.add("G\u03A9");
                            ArrayAdapter<String> spinnerArrayAdapter1L = new ArrayAdapter<String>(
                                    LC_Low_Pass_Filter.this, R.layout.spinner_item, spinnerArray1L);
                            spinnerArrayAdapter1L.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            s1.setAdapter(spinnerArrayAdapter1L);

                            s2 = (Spinner) findViewById(R.id.spinner_2);
                            ArrayList<String> spinnerArray2L = new ArrayList<String>();
                            spinnerArray2L.add("HZ");
                            spinnerArray2L.add("mHZ");
                            spinnerArray2L.add("\u00B5HZ");
                            spinnerArray2L.add("nHZ");
                            spinnerArray2L.add("pHZ");
                            spinnerArray2L.add("KHZ");
                            spinnerArray2L.add("MHZ");
                            spinnerArray2L.add("GHZ");
                            ArrayAdapter<String> spinnerArrayAdapter2L = new ArrayAdapter<String>(
                                    LC_Low_Pass_Filter.this, R.layout.spinner_item, spinnerArray2L);
                            spinnerArrayAdapter2L.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            s2.setAdapter(spinnerArrayAdapter2L);

                            // Output Spinner for Output values
                            s11 = (Spinner) findViewById(R.id.spinner_3);
                            ArrayList<String> spinnerArray3L = new ArrayList<String>();
                            // Farad units in the same eight-position order, so OutputTyp scales
                            // them exactly as it scales henries.
                            spinnerArray3L.add("F");
                            spinnerArray3L.add("mF");
                            spinnerArray3L.add("\u00B5F");
                            spinnerArray3L.add("nF");
                            spinnerArray3L.add("pF");
                            spinnerArray3L.add("KF");
                            spinnerArray3L.add("MF");
                            spinnerArray3L.add("GF");
                            ArrayAdapter<String> spinnerArrayAdapter3L = new ArrayAdapter<String>(
                                    LC_Low_Pass_Filter.this, R.layout.spinner_item, spinnerArray3L);
                            spinnerArrayAdapter3L.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            s11.setAdapter(spinnerArrayAdapter3L);

                            //Scanning the TextBox to get the Value in And second input
                            in01 = (EditText) findViewById(R.id.enter_value);
                            in02 = (EditText) findViewById(R.id.enter_value2);

                            // Labeling the TextBox
                            L1 = (TextView) findViewById(R.id.a);
                            L1.setText("Impedance :");

                            L2 = (TextView) findViewById(R.id.b);
                            L2.setText("Frequency :");

                            L3 = (TextView) findViewById(R.id.a1);
                            L3.setText("Capacitance :");


                            res_1 = (TextView) findViewById(R.id.f1);
                            // Calculate Button
                            Calculate = (TextView) findViewById(R.id.calculate);

                            // Installs the capacitance listener. Apart from the formula line it
                            // matches the inductance listener, including the empty-field and catch
                            // handling.
                            Calculate.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    try {
                                        if (!in01.getText().toString().equals("")
                                                && !in02.getText().toString().equals("")) {

                                            // hides the keyboard when the button is pressed
                                            try {
                                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                            } catch (Exception e) {
                                            }

                                            String Input_1 = in01.getText().toString();
                                            String Input_2 = in02.getText().toString();
                                            int pos1;
                                            int pos2;
                                            int pos3;
                                            // Identifying the Position of the Spinner
                                            pos1 = s1.getSelectedItemPosition();
                                            pos2 = s2.getSelectedItemPosition();

                                            pos3 = s11.getSelectedItemPosition();

                                            // Storing the values of the TextBox to variables"
                                            String STR_Value1 = in01.getText().toString();
                                            String STR_Value2 = in02.getText().toString();

                                            double OutputTyp[]={1, 1000, 1000000,
                                                    1000000000, 1000000000000L, 1 / 1000d, 1 / 1000000d, 1 / 1000000000d};


                                            double Val1 = Double.parseDouble(STR_Value1);
                                            double Val2 = Double.parseDouble(STR_Value2);

                                            double[] unit_convertor_Val1 = {Val1, Val1 / 1000, Val1 / 1000000, Val1
                                                    / 1000000000, Val1 / 1000000000000L, Val1 / ((double) 1 / 1000),
                                                    Val1 / ((double) 1 / 1000000), Val1 / ((double) 1 / 1000000000)};
                                            double[] unit_convertor_Val2 = {Val2, Val2 / 1000, Val2 / 1000000, Val2
                                                    / 1000000000, Val2 / 1000000000000L, Val2 / ((double) 1 / 1000),
                                                    Val2 / ((double) 1 / 1000000), Val2 / ((double) 1 / 1000000000)};

                                            // C = 1 / (πZf), scaled by OutputTyp. For 50 Ω, 1 KHZ
                                            // and µF (position 2, × 1,000,000): 1 / (50 × π ×
                                            // 1000) = 6.366e-6 F, shown as 6.3661977. A zero
                                            // impedance or zero frequency gives Infinity, which
                                            // prints in the plain form from the last branch.
                                            double mul_out = 1 / ((unit_convertor_Val1[pos1] * Math.PI) * unit_convertor_Val2[pos2]) * OutputTyp[pos3];
                                            if (mul_out < 0.000005) {
                                                res_1.setText(formatWithSuperscriptExponent(mul_out));
                                            } else if (mul_out < 1000000) {
                                                res_1.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(mul_out)));
                                            } else {
                                                res_1.setText(formatWithSuperscriptExponent(mul_out));
                                            }

                                        } else {
                                            if (TextUtils.isEmpty(in01.getText().toString())) {
                                                in01.setError("Enter value");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(in02.getText().toString())) {
                                                in02.setError("Enter value");
                                                return;
                                            }
                                        }
                                    } catch (Exception e) {
                                        res_1.setText("");
                                    }
                                }

                            });

                            break;

                        // Cut-off frequency mode. The first input is now an inductance and the
                        // second a capacitance, so both input spinners get new lists and the
                        // result is in hertz.
                        case R.id.frequency33:

                            // Spinner Variables for Inputs
                            s1 = (Spinner) findViewById(R.id.spinner_1);
                            // Henry units for the first input, converted by unit_convertor_Val1
                            // with the same prefix table used for ohms.
                            ArrayList<String> spinnerArray11 = new ArrayList<String>();
                            spinnerArray11.add("H");
                            spinnerArray11.add("mH");
                            spinnerArray11.add("\u00B5H");
                            spinnerArray11.add("nH");
                            spinnerArray11.add("pH");
                            spinnerArray11.add("KH");
                            spinnerArray11.add("MH");
                            spinnerArray11.add("GH");
                            ArrayAdapter<String> spinnerArrayAdapter11 = new ArrayAdapter<String>(
                                    LC_Low_Pass_Filter.this, R.layout.spinner_item, spinnerArray11);
                            spinnerArrayAdapter11.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            s1.setAdapter(spinnerArrayAdapter11);

                            s2 = (Spinner) findViewById(R.id.spinner_2);
                            ArrayList<String> spinnerArray22 = new ArrayList<String>();
                            // Farad units for the second input, in the same eight-position order.
                            spinnerArray22.add("F");
                            spinnerArray22.add("mF");
                            spinnerArray22.add("\u00B5F");
                            spinnerArray22.add("nF");
                            spinnerArray22.add("pF");
                            spinnerArray22.add("KF");
                            spinnerArray22.add("MF");
                            spinnerArray22.add("GF");
                            ArrayAdapter<String> spinnerArrayAdapter22 = new ArrayAdapter<String>(
                                    LC_Low_Pass_Filter.this, R.layout.spinner_item, spinnerArray22);
                            spinnerArrayAdapter22.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            s2.setAdapter(spinnerArrayAdapter22);

                            // Output Spinner for Output values
                            s11 = (Spinner) findViewById(R.id.spinner_3);
                            ArrayList<String> spinnerArray33 = new ArrayList<String>();
                            // Hertz units for the result, scaled by OutputTyp.
                            spinnerArray33.add("HZ");
                            spinnerArray33.add("mHZ");
                            spinnerArray33.add("\u00B5HZ");
                            spinnerArray33.add("nHZ");
                            spinnerArray33.add("pHZ");
                            spinnerArray33.add("KHZ");
                            spinnerArray33.add("MHZ");
                            spinnerArray33.add("GHZ");
                            ArrayAdapter<String> spinnerArrayAdapter33 = new ArrayAdapter<String>(
                                    LC_Low_Pass_Filter.this, R.layout.spinner_item, spinnerArray33);
                            spinnerArrayAdapter33.setDropDownViewResource(R.layout.spinner_dropdown_item);
                            s11.setAdapter(spinnerArrayAdapter33);

                            //Scanning the TextBox to get the Value in And second input
                            in01 = (EditText) findViewById(R.id.enter_value);
                            in02 = (EditText) findViewById(R.id.enter_value2);

                            // Labeling the TextBox
                            L1 = (TextView) findViewById(R.id.a);
                            // The labels now read inductance, capacitance and cut-off frequency,
                            // and the save and share text picks these up.
                            L1.setText("Inductance :");

                            L2 = (TextView) findViewById(R.id.b);
                            L2.setText("Capacitance :");

                            L3 = (TextView) findViewById(R.id.a1);
                            L3.setText("Cut.off Frequency :");

                            res_1 = (TextView) findViewById(R.id.f1);
                            // Calculate Button
                            Calculate = (TextView) findViewById(R.id.calculate);

                            // Installs the frequency listener, which differs from the other two
                            // only in the formula.
                            Calculate.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    try {
                                        if (!in01.getText().toString().equals("")
                                                && !in02.getText().toString().equals("")) {

                                            // hides the keyboard when the button is pressed
                                            try {
                                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                            } catch (Exception e) {
                                            }

                                            String Input_1 = in01.getText().toString();
                                            String Input_2 = in02.getText().toString();
                                            int pos1;
                                            int pos2;
                                            int pos3;
                                            // Identifying the Position of the Spinner
                                            pos1 = s1.getSelectedItemPosition();
                                            pos2 = s2.getSelectedItemPosition();
                                            pos3 = s11.getSelectedItemPosition();

                                            // Storing the values of the TextBox to variables"
                                            String STR_Value1 = in01.getText().toString();
                                            String STR_Value2 = in02.getText().toString();

                                            double OutputTyp[]={1, 1000, 1000000,
                                                    1000000000, 1000000000000L, 1 / 1000d, 1 / 1000000d, 1 / 1000000000d};

                                            double Val1 = Double.parseDouble(STR_Value1);
                                            double Val2 = Double.parseDouble(STR_Value2);

                                            double[] unit_convertor_Val1 = {Val1, Val1 / 1000, Val1 / 1000000, Val1
                                                    / 1000000000, Val1 / 1000000000000L, Val1 / ((double) 1 / 1000),
                                                    Val1 / ((double) 1 / 1000000), Val1 / ((double) 1 / 1000000000)};
                                            double[] unit_convertor_Val2 = {Val2, Val2 / 1000, Val2 / 1000000, Val2
                                                    / 1000000000, Val2 / 1000000000000L, Val2 / ((double) 1 / 1000),
                                                    Val2 / ((double) 1 / 1000000), Val2 / ((double) 1 / 1000000000)};

                                            // f = 1 / (π√(LC)), scaled by OutputTyp. For 10 mH and
                                            // 100 nF with HZ: LC = 0.01 × 1e-7 = 1e-9, √ =
                                            // 3.1623e-5, times π = 9.9346e-5, so f is about
                                            // 10,065.84. A negative product makes the root NaN,
                                            // which reaches the last display branch, and a zero
                                            // product gives Infinity.
                                            double mul_out = 1 / ((Math.sqrt(unit_convertor_Val1[pos1] * unit_convertor_Val2[pos2])) * Math.PI) * OutputTyp[pos3];
                                            if (mul_out < 0.000005) {
                                                res_1.setText(formatWithSuperscriptExponent(mul_out));
                                            } else if (mul_out < 1000000) {
                                                res_1.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(mul_out)));
                                            } else {
                                                res_1.setText(formatWithSuperscriptExponent(mul_out));
                                            }

                                        } else {
                                            if (TextUtils.isEmpty(in01.getText().toString())) {
                                                in01.setError("Enter value");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(in02.getText().toString())) {
                                                in02.setError("Enter value");
                                                return;
                                            }
                                        }
                                    } catch (Exception e) {
                                        res_1.setText("");
                                    }
                                }

                            });

                            break;

                    }
                }
            });


            // save button
            save = (TextView) findViewById(R.id.save);
            // Stores the current screen as one row of the my_values table. The row is built from
            // the header, the labels, the raw input text, the spinner captions and the text in
            // res_1, not from recomputed values.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard checks only that both inputs hold text. The saved result is
                    // whatever res_1 shows right now, which is empty after a failed calculation
                    // and left over from earlier input if the inputs changed since.
                    if (in01.getText().toString().equals("") || in02.getText().toString().equals("")) {
                        Toast.makeText(LC_Low_Pass_Filter.this, "Perform some calculation first.", Toast.LENGTH_SHORT).show();
                    } else {

                        String type = text_head.getText().toString();
                        // Two lines of input text: the first label, the typed value and the s1
                        // caption, then the same for the second input. The column names diameter
                        // and t_weight_kg are used as they stand for inputs and results.
                        String inputs = L1.getText().toString() + "  " + in01.getText().toString() + "  "
                                + s1.getSelectedItem().toString() + "\n" + L2.getText().toString() + "  "
                                + in02.getText().toString() + "  " + s2.getSelectedItem().toString();
                        // Result text starts with a fixed header line, followed by L3, the shown
                        // result and the s11 caption, such as Inductance :  15.9154943  mH.
                        String results = "Results : \n" + L3.getText().toString() + "  "
                                + res_1.getText().toString() + "  " + s11.getSelectedItem().toString();

                        Calendar cal = Calendar.getInstance();
                        // Current time in milliseconds since the epoch, later stored as a decimal
                        // string in the time column.
                        long date = cal.getTimeInMillis();

                        // A helper and a writable database are opened for this single insert and
                        // closed right after it, before any toast is shown.
                        CalculationDbHelper dbHelper = new CalculationDbHelper(getApplicationContext());
                        dbHelper.database = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("type", type);
                        values.put("diameter", inputs);
                        values.put("t_weight_kg", results);
                        // name1 is written as SQL NULL.
                        values.put("name1", (String) null);
                        values.put("time", "" + date);
                        // nothing is shown when the insert fails
                        boolean failed = dbHelper.database.insert("my_values", null, values) == -1L;
                        // Closing before the result check means the helper is released on both
                        // outcomes.
                        dbHelper.close();
                        if (failed) {
                            return;
                        }
                        Toast.makeText(LC_Low_Pass_Filter.this, "Saved.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            //Share button
            shareButton = (TextView) findViewById(R.id.share);
            // Shares the same fields as the save handler as plain text, under the same non-empty
            // guard.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(in01.getText().toString().equals("") || in02.getText().toString().equals(""))
                    {
                        Toast.makeText(LC_Low_Pass_Filter.this, "Attention : Perform some calculation first.", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Text layout: the header, then label : value : unit for each input, a
                        // tab-padded Results line, the result line, and a closing line with a
                        // store link that ends in this app's package name.
                        StringBuilder sb = new StringBuilder();
                        sb.append(text_head.getText().toString()).append("\n");
                        sb.append(L1.getText().toString()).append(" : ");
                        sb.append(in01.getText().toString()).append(" : ");
                        sb.append(s1.getSelectedItem().toString()).append("\n");
                        sb.append(L2.getText().toString()).append(" : ");
                        sb.append(in02.getText().toString()).append(" : ");
                        sb.append(s2.getSelectedItem().toString()).append("\n\t\t\t\tResults\t\t\n");
                        sb.append(L3.getText().toString()).append("  ");
                        sb.append(res_1.getText().toString()).append(" : ");
                        sb.append(s11.getSelectedItem().toString()).append("\n\t\t\t\t \t\t\n" +
                                "You can also try it by using Filter Design Calculation App " +
                                "\nhttps://play.google.com/store/apps/details?id=");
                        sb.append(getPackageName()).append("\n\n");
                        String shareText = sb.toString();

                        // Sent through startActivity directly, without a chooser, so the system
                        // decides which app receives the text.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);

                    }

                }
            });
        }

        /**
         * Formats d as a mantissa times ten to a superscript power. English symbols are used so
         * the decimal point is always '.'. The mantissa keeps between one and the format's default
         * maximum of three fraction digits: 12345678 gives "1.235×10⁷" and 0.00000015 gives
         * "1.5×10⁻⁷". Infinity, NaN and zero skip the exponent and are formatted directly.
         */
        public static String formatWithSuperscriptExponent(double d) {
        // One formatter serves both the mantissa and the early return below, so zero comes out as
        // 0.0.
        NumberFormat f = NumberFormat.getInstance(Locale.ENGLISH);
        f.setMinimumFractionDigits(1);
        // log10 of 0 is -Infinity and log10 of NaN is NaN, and neither can be printed as an
        // exponent, so these values return here.
        if (Double.isInfinite(d) || Double.isNaN(d) || d == 0) {
            return f.format(d);
        }
        // abs gives negative numbers the exponent of their magnitude: -2500 gets floor(log10 2500)
        // = 3 and mantissa -2.5.
        double exponent = Math.floor(Math.log10(Math.abs(d)));
        double mantissa = d / Math.pow(10, exponent);
        // Rounding to three places can carry a mantissa up to ten. 9999.6 has exponent 3 and
        // mantissa 9.9996, which formats as 10.0, so it becomes 0.99996 with exponent 4 and prints
        // 1.0×10⁴. abs lets the test catch -10.0 as well.
        if (f.format(Math.abs(mantissa)).equals("10.0")) { mantissa /= 10; exponent++; }
        // After floor the exponent is a whole number, so the long cast only drops the .0. The
        // decimal text, sign included, is what gets turned into superscripts.
        final String sExp = String.valueOf((long)exponent);
        final StringBuilder sb = new StringBuilder();
        // The multiplication sign and the base are plain characters; only the exponent is raised.
        sb.append(f.format(mantissa)).append('×').append('1').append('0');
        for (int i = 0, n = sExp.length(); i < n; i++) {
            char c = sExp.charAt(i);
            final char sup;
            // Superscript one, two and three lie in the Latin-1 range apart from the other
            // superscript digits, so they, zero and minus are mapped by hand.
            switch (c) {
                case '-': sup = '⁻'; break;
                case '0': sup = '⁰'; break;
                case '1': sup = '¹'; break;
                case '2': sup = '²'; break;
                case '3': sup = '³'; break;
                // Superscript digits four to nine run on from U+2070, so 7 maps to U+2077 (⁷).
                // Only these digits can arrive here, since sExp is the text of a long and the
                // cases above take the minus and the digits 0 to 3.
                default: final int cInt = c - '0'; sup = (char)('\u2070' + cInt);
            }
            sb.append(sup);
        }
        return sb.toString();
    }
}
