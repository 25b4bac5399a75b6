/*
 * Runs a band-pass filter calculator with five modes chosen by radio buttons. Four modes solve one
 * capacitance or resistance from a component value and a cut-off frequency using 1/(2π·x·y). The
 * fifth solves the cut-off frequency from two resistances and two capacitances. Each mode relabels
 * the shared label, input and unit-spinner fields and replaces the calculate button's click
 * listener. Every spinner change calls performClick, so it re-runs whichever listener is attached.
 * Save and share read the same shared fields to write a history row or send plain text.
 */
package calculation.world.filter_design_calculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * The public view fields are shared by every click and selection listener. The radio handler
 * reassigns them, and the calculate, save and share listeners read them when clicked rather than
 * capturing them when created.
 */
public class Band_Pass_Filter extends Activity {
    /**
     * Unit spinners for the first input, the second input and the result. Every unit list they get
     * uses one position order: base, milli, micro, nano, pico, kilo, mega, giga. That is also the
     * order of the scaling arrays in the calculate listeners.
     */
    public Spinner value1Unit,value2Unit,resultUnit;
    /**
     * resultValue holds the formatted number, or the empty string after a failure caught by the
     * outer handler. resultLabel1 names the solved quantity and is copied into saved and shared
     * text.
     */
    public TextView resultValue,resultLabel1;
    /**
     * label1 to label4 describe the inputs and are read back by save and share. calculateButton's
     * click listener is swapped per mode, while the spinner listeners keep calling performClick on
     * it.
     */
    public TextView label1,label2,label3,label4,calculateButton,saveButton,shareButton;
    /**
     * input3 and input4 are parsed only by mode five's listener. The other modes set their layout
     * height to 0.
     */
    public EditText input1,input2,input3,input4;
    /**
     * Spinners for the third and fourth inputs. They receive unit lists only in mode five.
     */
    public Spinner value3Unit,value4Unit;

    /**
     * Builds the screen in this order: ads, header, navigation icons, the default mode (R1 and
     * lower cut-off in, C1 out), the spinner listeners, the default calculate listener, the mode
     * switcher, and finally the save and share buttons.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup runs first, as Android requires of every onCreate override.
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById below, since lookups on an activity
        // without a layout find nothing.
        setContentView(R.layout.design_5);
        //============================ Ads =================================
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits for initialization and the banner
            // request below is issued right away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Loads one banner ad into the layout's adView. The builder gets no options, so the
        // request carries no extra settings.
        AdView mAdView = findViewById(R.id.adView);
        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        mAdView.loadAd(adRequest);
        //========================== TextView =================================
        TextView image = (TextView) findViewById(R.id.image);
        // The header view with id image shows the band-pass drawable as its background rather than
        // as text.
        image.setBackgroundResource(R.drawable.band_pass1);
        // titleView is final because the save and share listeners read its text, as the row type
        // and as the first shared line.
        final TextView titleView = (TextView) findViewById(R.id.text);
        titleView.setText("Band Pass Filter Calculation");
        //======================== ImageView ==================================
        ImageView save = (ImageView) findViewById(R.id.save_btn);
        // The icon with id save_btn only opens the History activity. Storing a result goes through
        // the separate save TextView further down.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Band_Pass_Filter.this, History.class);
                startActivity(intent);
            }
        });

        ImageView back = (ImageView) findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() closes this screen and returns to whatever activity started it.
                Band_Pass_Filter.this.finish();
            }

        });
        //========================= EditText ==================================
        calculateButton = (TextView) findViewById(R.id.calculate);
        // saveButton and shareButton are looked up again just before their listeners are set at
        // the end of onCreate. Both lookups return these same views.
        saveButton = (TextView) findViewById(R.id.save);
        shareButton = (TextView) findViewById(R.id.share);
        // The first two inputs are used by every mode. What they mean changes with the labels the
        // radio handler sets.
        input1 = (EditText) findViewById(R.id.enter_value);
        input2 = (EditText) findViewById(R.id.enter_value2);
        input3 = (EditText) findViewById(R.id.enter_value3);
        // Mode one is the default, so the third and fourth inputs start collapsed: their layout
        // height is set to 0 and the params are applied back to each view.
        ViewGroup.LayoutParams in = input3.getLayoutParams();
        in.height = 0;
        input3.setLayoutParams(in);
        input4 = (EditText) findViewById(R.id.enter_value4);
        ViewGroup.LayoutParams inp = input4.getLayoutParams();
        inp.height = 0;
        input4.setLayoutParams(inp);
        //=============================== RadioButton ============================
        RadioButton R_1 = (RadioButton) findViewById(R.id.one);
        // The radio buttons, in the order of the switch cases below, name what each mode solves:
        // C1, C2, R1, R2 and the cut-off frequency.
        R_1.setText("Capacitance C1");
        RadioButton R_2 = (RadioButton) findViewById(R.id.two);
        R_2.setText("Capacitance C2");
        RadioButton R_3 = (RadioButton) findViewById(R.id.three);
        R_3.setText("Resistance R1");
        RadioButton R_4 = (RadioButton) findViewById(R.id.four);
        R_4.setText("Resistance R2");
        RadioButton R_5 = (RadioButton) findViewById(R.id.five);
        R_5.setText("Cut.off Frequency");
        //============================= TextView =========================
        label1 = (TextView) findViewById(R.id.a);
        // The default texts match mode one: R1 and the lower cut-off frequency in, C1 out.
        label1.setText("Resistance R1 :  ");
        label2 = (TextView) findViewById(R.id.b);
        label2.setText("Lower Cut.off Frequency :");
        // label3 and label4 keep their layout text until mode five sets them. Save and share read
        // them in every mode.
        label3 = (TextView) findViewById(R.id.c);
        label4 = (TextView) findViewById(R.id.d);
        resultLabel1 = (TextView) findViewById(R.id.a1);
        resultLabel1.setText("Capacitance C1 ");
        resultValue = (TextView) findViewById(R.id.f1);
        //=========================== Spinner ====================================
        value1Unit = (Spinner) findViewById(R.id.spinner_1);
        // Resistance units. The five listed first and the three added after keep the order base,
        // milli, micro, nano, pico, kilo, mega, giga that the scaling arrays assume. Reordering
        // this list without changing the arrays would apply the wrong factor to a chosen unit.
        ArrayList<String> list = new ArrayList<>(Arrays.asList("Ω","mΩ","µΩ","nΩ","pΩ"));
        list.add("KΩ");
        list.add("MΩ");
        list.add("GΩ");
        // spinner_item draws the closed spinner and spinner_dropdown_item draws each open row.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, list);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        value1Unit.setAdapter(arrayAdapter);

        value2Unit = (Spinner) findViewById(R.id.spinner_2);
        // Frequency units, in the same prefix order as the resistance list, so one scaling array
        // shape serves both.
        ArrayList<String> list2 = new ArrayList<>(Arrays.asList("HZ","mHZ","µHZ","nHZ","pHZ"));
        list2.add("KHZ");
        list2.add("MHZ");
        list2.add("GHZ");
        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, list2);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        value2Unit.setAdapter(arrayAdapter2);

        resultUnit = (Spinner) findViewById(R.id.spinner_3);
        // The result spinner starts with capacitance units because the default mode solves for C1.
        ArrayList<String> list3 = new ArrayList<>(Arrays.asList("F","mF","µF","nF","pF"));
        list3.add("KF");
        list3.add("MF");
        list3.add("GF");
        ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, list3);
        arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        resultUnit.setAdapter(arrayAdapter3);

        // No adapters are set on these two here. They get unit lists only in mode five, and until
        // then they have no items to select.
        value3Unit = (Spinner) findViewById(R.id.spinner_4);
        value4Unit = (Spinner) findViewById(R.id.spinner_5);
        //==================== setOnItemSelectedListener ===========================
        value1Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Changing a unit re-runs the calculation by clicking the button in code.
                // performClick goes to whichever listener the radio handler attached last, so the
                // spinners need no per-mode listener.
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        value2Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Same re-run when the second input's unit changes. In modes one to four this is
                // the frequency spinner; in mode five it holds resistance units.
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        resultUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Changing the result unit also re-runs the full calculation. The listener
                // rescales from base units rather than converting the number already shown.
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        value3Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // value3Unit and value4Unit positions are read only by mode five's listener, so
                // these re-runs change the result only in that mode.
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        value4Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                calculateButton.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        //==================================== Default calculation ============
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Default listener, active until a radio button is first checked. It solves C = 1
                // / (2π·R·f) with R and f converted to ohms and hertz, then scales the capacitance
                // to the chosen unit.
                try {
                    // If the first or second input is empty, the first empty one is flagged with
                    // an error and the method returns without touching the shown result. Only one
                    // field is flagged per click.
                    if (input1.getText().toString().equals("") || input2.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(input1.getText().toString())){
                            input1.setError("Enter value");
                            return;}
                        if (TextUtils.isEmpty(input2.getText().toString())){
                            input2.setError("Enter value");
                            return;}
                    } else {
                        try {
                            // Hides the keyboard before showing the result. getCurrentFocus()
                            // returns null when no view has focus, which makes this line throw;
                            // the empty catch lets the calculation go on regardless.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        String count1 = input1.getText().toString();
                        String count2 = input2.getText().toString();
                        // Spinner positions index directly into the conversion arrays below. A
                        // position outside 0..7 throws, and the outer catch clears the result.
                        int a1 = value1Unit.getSelectedItemPosition();
                        int a2 = value2Unit.getSelectedItemPosition();
                        int a3 = resultUnit.getSelectedItemPosition();
                        // Text that is not a number, such as "." or "-", makes parseDouble throw.
                        // The outer catch ends the click and clears the result.
                        double m = Double.parseDouble(count1);
                        double n = Double.parseDouble(count2);
                        // Each input is pre-scaled into all eight units, and the selected position
                        // picks one. Example: 4.7 with KΩ at position 5 gives 4.7 / 0.001 = 4700
                        // Ω; with mΩ at position 1 it gives 0.0047 Ω.
                        double[] a = new double[]{m, m / 1000, m / 1000000, m / 1000000000, m / 1000000000000.0, m / 0.001, m / 1.0E-6, m / 1.0E-9};
                        double[] b = new double[]{n, n / 1000, n / 1000000, n / 1000000000, n / 1000000000000.0, n / 0.001, n / 1.0E-6, n / 1.0E-9};
                        // Factors from the base unit to the result unit, the reverse of the input
                        // scaling. Farads times 1e6 give µF at position 2; times 0.001 give KF at
                        // position 5.
                        double[] c = new double[]{1, 1000, 1000000, 1000000000, 1000000000000.0, 0.001, 1.0E-6, 1.0E-9};
                        // Worked example: R = 1 KΩ (1000 Ω) and f = 1 KHZ (1000 Hz) give 1 /
                        // (2π·1e6) ≈ 1.5915e-7 F. A zero input makes the product 0, and double
                        // division then yields Infinity rather than throwing.
                        double resultC = 1 / (2 * Math.PI * a[a1] * b[a2]);
                        // If the lookup of c[a3] throws, convert stays 0, which the scientific
                        // branch prints as 0.0 instead of the field being cleared.
                        double convert = 0;
                        try {
                            convert = resultC * c[a3];
                        } catch (Exception ignored) {
                        }
                        try {
                            // Values from 0.000005 up to, but not including, 1,000,000 print as
                            // plain decimals with grouping and up to seven decimal places. Smaller
                            // values (including zero and negatives), larger or infinite values,
                            // and NaN go to formatScientific. Continuing the example: in µF,
                            // 1.5915e-7 × 1e6 prints plainly as 0.1591549; in F it stays 1.5915e-7
                            // and prints as 1.592×10⁻⁷.
                            if (convert >=0.000005 && convert < 1000000){
                                // DecimalFormat built from a pattern uses the device's default
                                // locale, so its separators follow the device language.
                                // formatScientific fixes English symbols instead.
                                DecimalFormat formatted = new DecimalFormat("#,###.#######");
                                String format = formatted.format(convert);
                                resultValue.setText(Html.fromHtml(format));
                            }else {
                                String formattedValue = formatScientific(convert);
                                resultValue.setText(formattedValue);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Exception ignored) {
                    // Only failures outside the inner try blocks reach this catch. Failures in the
                    // unit-factor lookup or in formatting are swallowed earlier and leave the
                    // shown text as it was, or as 0.0.
                    resultValue.setText("");
                }
            }
        });
        //================================== RadioGroup =====================================
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio);
        // Switches the mode. Each case relabels the fields, rebuilds the unit lists and installs a
        // new calculate listener. The previous listener is replaced rather than added to, because
        // a View holds a single click listener.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group,int checkedId) {
                // Reads the group's checked id rather than the checkedId argument. Both name the
                // button that was just checked.
                switch (radioGroup.getCheckedRadioButtonId())
                {
                    // Mode one restores the startup state: R1 and lower cut-off in, C1 out. The
                    // findViewById calls return the views the fields already hold, so these
                    // assignments only refresh the same references.
                    case R.id.one:
                        input1 = (EditText) findViewById(R.id.enter_value);
                        input2 = (EditText) findViewById(R.id.enter_value2);
                        input3 = (EditText) findViewById(R.id.enter_value3);
                        // Collapses the third and fourth inputs again, which matters when leaving
                        // mode five.
                        ViewGroup.LayoutParams param_1 = input3.getLayoutParams();
                        param_1.height = 0;
                        input3.setLayoutParams(param_1);
                        input4 = (EditText) findViewById(R.id.enter_value4);
                        ViewGroup.LayoutParams param_2 = input4.getLayoutParams();
                        param_2.height = 0;
                        input4.setLayoutParams(param_2);

                        label1 = (TextView) findViewById(R.id.a);
                        label1.setText("Resistance R1 :  ");
                        label2 = (TextView) findViewById(R.id.b);
                        label2.setText("Lower Cut.off Frequency :");
                        resultLabel1 = (TextView) findViewById(R.id.a1);
                        resultLabel1.setText("Capacitance C1 ");
                        resultValue = (TextView) findViewById(R.id.f1);
                        // Each spinner gets a freshly built adapter with the same list. The
                        // calculation reads the selected position, not the text, so the shared
                        // prefix order is what keeps the scaling arrays valid.
                        value1Unit = (Spinner) findViewById(R.id.spinner_1);
                        ArrayList<String> arrayList1 = new ArrayList<>(Arrays.asList("Ω","mΩ","µΩ","nΩ","pΩ"));
                        arrayList1.add("KΩ");
                        arrayList1.add("MΩ");
                        arrayList1.add("GΩ");
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item , arrayList1);
                        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value1Unit.setAdapter(arrayAdapter);

                        value2Unit = (Spinner) findViewById(R.id.spinner_2);
                        ArrayList<String> arrayList2 = new ArrayList<>(Arrays.asList("HZ","mHZ","µHZ","nHZ","pHZ"));
                        arrayList2.add("KHZ");
                        arrayList2.add("MHZ");
                        arrayList2.add("GHZ");
                        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item , arrayList2);
                        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value2Unit.setAdapter(arrayAdapter2);

                        resultUnit = (Spinner) findViewById(R.id.spinner_3);
                        ArrayList<String> arrayList3 = new ArrayList<>(Arrays.asList("F","mF","µF","nF","pF"));
                        arrayList3.add("KF");
                        arrayList3.add("MF");
                        arrayList3.add("GF");
                        ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item , arrayList3);
                        arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        resultUnit.setAdapter(arrayAdapter3);

                        // Same steps as the default listener. The one difference: an empty second
                        // input is flagged without an early return, but because the else branch is
                        // skipped, nothing is calculated.
                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                try
                                {
                                    if (input1.getText().toString().equals("")|| input2.getText().toString().equals("")){
                                        if (TextUtils.isEmpty(input1.getText().toString())){
                                            input1.setError("Enter value");
                                            return;}
                                        if (TextUtils.isEmpty(input2.getText().toString())){
                                            input2.setError("Enter value");
                                        }
                                    } else
                                    {
                                        try {
                                            InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        }catch (Exception e){}
                                        String r1 = input1.getText().toString();
                                        String r2 = input2.getText().toString();
                                        int a1 =  value1Unit.getSelectedItemPosition();
                                        int a2 =  value2Unit.getSelectedItemPosition();
                                        int a3 =  resultUnit.getSelectedItemPosition();
                                        double val_1 = Double.parseDouble(r1);
                                        double val_2 = Double.parseDouble(r2);
                                        // x scales the resistance and y the frequency into ohms
                                        // and hertz by selected position. z maps farads to the
                                        // result unit.
                                        double[] x = new double[]{val_1,val_1/1000,val_1/1000000,val_1/1000000000,val_1/1000000000000.0,val_1/0.001,val_1/1.0E-6,val_1/1.0E-9};
                                        double[] y = new double[]{val_2,val_2/1000,val_2/1000000,val_2/1000000000,val_2/1000000000000.0,val_2/.001, val_2/1.0E-6, val_2/1.0E-9};
                                        double[] z = new double[]{1,1000,1000000,1000000000,1000000000000.0,0.001,1.0E-6,1.0E-9};
                                        // The inner catch returns on an out-of-range position,
                                        // which leaves the previous result on screen rather than
                                        // blanking it the way the outer catch does.
                                        double result1 = 0;
                                        double result1_ = 0;
                                        try {
                                            result1 = 1 / (2 * Math.PI * x[a1] * y[a2]);
                                            result1_ = z[a3];
                                        }catch (Exception ignored){return;}
                                        try {
                                            // Example with C1 in nF (position 3): R1 = 10 KΩ and f
                                            // = 100 HZ give 1 / (2π·1e6) ≈ 1.5915e-7 F. Times 1e9
                                            // that is 159.1549431 nF, which falls in the plain
                                            // range.
                                            double value = result1*result1_;
                                            if (value >= 0.000005 && value < 1000000){
                                                DecimalFormat formatter = new DecimalFormat("#,###.#######");
                                                String note = formatter.format(value);
                                                resultValue.setText(Html.fromHtml(note));
                                            }else{
                                                String formattedValue = formatScientific(value);
                                                resultValue.setText(formattedValue);
                                            }
                                        }catch (Exception ignored){}
                                    }
                                }catch (Exception ignored){resultValue.setText("");}
                            }
                        });
                        // Without this break, mode one would fall through into mode two's setup.
                        break;

                    // Mode two mirrors mode one: R2 and the high cut-off frequency solve C2. The
                    // formula is the same; only the labels differ.
                    case R.id.two:
                        input1 = (EditText) findViewById(R.id.enter_value);
                        input2 = (EditText) findViewById(R.id.enter_value2);
                        input3 = (EditText) findViewById(R.id.enter_value3);
                        ViewGroup.LayoutParams param_3 = input3.getLayoutParams();
                        param_3.height = 0;
                        input3.setLayoutParams(param_3);
                        input4 = (EditText) findViewById(R.id.enter_value4);
                        ViewGroup.LayoutParams param_4 = input4.getLayoutParams();
                        param_4.height = 0;
                        input4.setLayoutParams(param_4);

                        label1 = (TextView) findViewById(R.id.a);
                        label1.setText("Resistance R2 :  ");
                        label2 = (TextView) findViewById(R.id.b);
                        label2.setText("High Cut.off Frequency :");
                        resultLabel1 = (TextView) findViewById(R.id.a1);
                        resultLabel1.setText("Capacitance C2 ");
                        resultValue = (TextView) findViewById(R.id.f1);
                        value1Unit = (Spinner) findViewById(R.id.spinner_1);
                        ArrayList<String> arrayList_1 = new ArrayList<>(Arrays.asList("Ω","mΩ","µΩ","nΩ","pΩ"));
                        arrayList_1.add("KΩ");
                        arrayList_1.add("MΩ");
                        arrayList_1.add("GΩ");
                        ArrayAdapter<String> arrayAdapter_1 = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item , arrayList_1);
                        arrayAdapter_1.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value1Unit.setAdapter(arrayAdapter_1);

                        value2Unit = (Spinner) findViewById(R.id.spinner_2);
                        ArrayList<String> arrayList_2 = new ArrayList<>(Arrays.asList("HZ","mHZ","µHZ","nHZ","pHZ"));
                        arrayList_2.add("KHZ");
                        arrayList_2.add("MHZ");
                        arrayList_2.add("GHZ");
                        ArrayAdapter<String> arrayAdapter_2 = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item , arrayList_2);
                        arrayAdapter_2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value2Unit.setAdapter(arrayAdapter_2);

                        resultUnit = (Spinner) findViewById(R.id.spinner_3);
                        ArrayList<String> arrayList_3 = new ArrayList<>(Arrays.asList("F","mF","µF","nF","pF"));
                        arrayList_3.add("KF");
                        arrayList_3.add("MF");
                        arrayList_3.add("GF");
                        ArrayAdapter<String> arrayAdapter_3 = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item , arrayList_3);
                        arrayAdapter_3.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        resultUnit.setAdapter(arrayAdapter_3);

                        // Same computation as mode one's listener. The values are simply read
                        // under the R2 and high cut-off labels.
                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                try
                                {
                                    if (input1.getText().toString().equals("")|| input2.getText().toString().equals("")){
                                        if (TextUtils.isEmpty(input1.getText().toString())){
                                            input1.setError("Enter value");
                                            return;}
                                        if (TextUtils.isEmpty(input2.getText().toString())){
                                            input2.setError("Enter value");
                                        }
                                    } else
                                    {
                                        try {
                                            InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        }catch (Exception e){}
                                        String r1 = input1.getText().toString();
                                        String r2 = input2.getText().toString();
                                        int a1 =  value1Unit.getSelectedItemPosition();
                                        int a2 =  value2Unit.getSelectedItemPosition();
                                        int a3 =  resultUnit.getSelectedItemPosition();
                                        double val_1 = Double.parseDouble(r1);
                                        double val_2 = Double.parseDouble(r2);
                                        double[] x = new double[]{val_1,val_1/1000,val_1/1000000,val_1/1000000000,val_1/1000000000000.0,val_1/0.001,val_1/1.0E-6,val_1/1.0E-9};
                                        double[] y = new double[]{val_2,val_2/1000,val_2/1000000,val_2/1000000000,val_2/1000000000000.0,val_2/.001, val_2/1.0E-6, val_2/1.0E-9};
                                        double[] z = new double[]{1,1000,1000000,1000000000,1000000000000.0,0.001,1.0E-6,1.0E-9};
                                        double result1 = 0;
                                        double result1_ = 0;
                                        try {
                                            // Example: R2 = 1 KΩ and f = 10 KHZ give 1 / (2π·1e7)
                                            // ≈ 1.5915e-8 F. With pF (position 4), the factor 1e12
                                            // gives 15915.4943092, printed as 15,915.4943092 in an
                                            // English locale.
                                            result1 = 1 / (2 * Math.PI * x[a1] * y[a2]);
                                            result1_ = z[a3];
                                        }catch (Exception ignored){return;}
                                        try {
                                            double value = result1*result1_;
                                            if (value >= 0.000005 && value < 1000000){
                                                DecimalFormat formatter = new DecimalFormat("#,###.#######");
                                                String note = formatter.format(value);
                                                resultValue.setText(Html.fromHtml(note));
                                            }else{
                                                String formattedValue = formatScientific(value);
                                                resultValue.setText(formattedValue);
                                            }
                                        }catch (Exception ignored){}
                                    }
                                }catch (Exception ignored){resultValue.setText("");}
                            }
                        });
                        break;

                    // Mode three swaps roles: C1 and lower cut-off in, R1 out. R = 1 / (2π·C·f)
                    // has the same shape as the capacitance formula, so the listener reuses it
                    // unchanged.
                    case R.id.three:
                        input1 = (EditText) findViewById(R.id.enter_value);
                        input2 = (EditText) findViewById(R.id.enter_value2);
                        input3 = (EditText) findViewById(R.id.enter_value3);
                        ViewGroup.LayoutParams p_1 = input3.getLayoutParams();
                        p_1.height = 0;
                        input3.setLayoutParams(p_1);
                        input4 = (EditText) findViewById(R.id.enter_value4);
                        ViewGroup.LayoutParams p_2 = input4.getLayoutParams();
                        p_2.height = 0;
                        input4.setLayoutParams(p_2);

                        label1 = (TextView) findViewById(R.id.a);
                        label1.setText("Capacitance C1 :  ");
                        label2 = (TextView) findViewById(R.id.b);
                        label2.setText("Lower Cut.off Frequency :");
                        resultLabel1 = (TextView) findViewById(R.id.a1);
                        resultLabel1.setText("Resistance R1 ");
                        resultValue = (TextView) findViewById(R.id.f1);
                        value1Unit = (Spinner) findViewById(R.id.spinner_1);
                        // value1Unit now lists capacitance units and resultUnit resistance units.
                        // Because every list shares the prefix order, x still scales farads and z
                        // still maps ohms by position.
                        ArrayList<String> arrayList_a = new ArrayList<>(Arrays.asList("F","mF","µF","nF","pF"));
                        arrayList_a.add("KF");
                        arrayList_a.add("MF");
                        arrayList_a.add("GF");
                        ArrayAdapter<String> arrayAdapter_a = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item, arrayList_a);
                        arrayAdapter_a.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value1Unit.setAdapter(arrayAdapter_a);

                        value2Unit = (Spinner) findViewById(R.id.spinner_2);
                        ArrayList<String> arrayList_b = new ArrayList<>(Arrays.asList("HZ","mHZ","µHZ","nHZ","pHZ"));
                        arrayList_b.add("KHZ");
                        arrayList_b.add("MHZ");
                        arrayList_b.add("GHZ");
                        ArrayAdapter<String> arrayAdapter_b = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item, arrayList_b);
                        arrayAdapter_b.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value2Unit.setAdapter(arrayAdapter_b);

                        resultUnit = (Spinner) findViewById(R.id.spinner_3);
                        ArrayList<String> arrayList_c = new ArrayList<>(Arrays.asList("Ω","mΩ","µΩ","nΩ","pΩ"));
                        arrayList_c.add("KΩ");
                        arrayList_c.add("MΩ");
                        arrayList_c.add("GΩ");
                        ArrayAdapter<String> arrayAdapter_c = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item, arrayList_c);
                        arrayAdapter_c.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        resultUnit.setAdapter(arrayAdapter_c);

                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                try
                                {
                                    if (input1.getText().toString().equals("")|| input2.getText().toString().equals("")){
                                        if (TextUtils.isEmpty(input1.getText().toString())){
                                            input1.setError("Enter value");
                                            return;}
                                        if (TextUtils.isEmpty(input2.getText().toString())){
                                            input2.setError("Enter value");
                                        }
                                    } else
                                    {
                                        try {
                                            InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        }catch (Exception e){}
                                        String r1 = input1.getText().toString();
                                        String r2 = input2.getText().toString();
                                        int a1 =  value1Unit.getSelectedItemPosition();
                                        int a2 =  value2Unit.getSelectedItemPosition();
                                        int a3 =  resultUnit.getSelectedItemPosition();
                                        double val_1 = Double.parseDouble(r1);
                                        double val_2 = Double.parseDouble(r2);
                                        double[] x = new double[]{val_1,val_1/1000,val_1/1000000,val_1/1000000000,val_1/1000000000000.0,val_1/0.001,val_1/1.0E-6,val_1/1.0E-9};
                                        double[] y = new double[]{val_2,val_2/1000,val_2/1000000,val_2/1000000000,val_2/1000000000000.0,val_2/.001, val_2/1.0E-6, val_2/1.0E-9};
                                        double[] z = new double[]{1,1000,1000000,1000000000,1000000000000.0,0.001,1.0E-6,1.0E-9};
                                        double result1 = 0;
                                        double result1_ = 0;
                                        try {
                                            // Example: C1 = 1 µF (1e-6) and f = 1 KHZ give 1 /
                                            // (2π·1e-3) ≈ 159.1549431 Ω. With KΩ (position 5), the
                                            // factor 0.001 gives 0.1591549.
                                            result1 = 1 / (2 * Math.PI * x[a1] * y[a2]);
                                            result1_ = z[a3];
                                        }catch (Exception ignored){return;}
                                        try {
                                            double value = result1*result1_;
                                            if (value >= 0.000005 && value < 1000000){
                                                DecimalFormat formatter = new DecimalFormat("#,###.#######");
                                                String note = formatter.format(value);
                                                resultValue.setText(Html.fromHtml(note));
                                            }else{
                                                String formattedValue = formatScientific(value);
                                                resultValue.setText(formattedValue);
                                            }
                                        }catch (Exception ignored){}
                                    }
                                }catch (Exception ignored){resultValue.setText("");}
                            }
                        });
                        break;

                    // Mode four: C2 and high cut-off in, R2 out, with the same unit layout as mode
                    // three.
                    case R.id.four:
                        input1 = (EditText) findViewById(R.id.enter_value);
                        input2 = (EditText) findViewById(R.id.enter_value2);
                        // Both extra inputs stay collapsed here too, so moving from mode five to
                        // any of modes one to four hides them.
                        input3 = (EditText) findViewById(R.id.enter_value3);
                        ViewGroup.LayoutParams param_6 = input3.getLayoutParams();
                        param_6.height = 0;
                        input3.setLayoutParams(param_6);
                        input4 = (EditText) findViewById(R.id.enter_value4);
                        ViewGroup.LayoutParams P_2 = input4.getLayoutParams();
                        P_2.height = 0;
                        input4.setLayoutParams(P_2);


                        label1 = (TextView) findViewById(R.id.a);
                        label1.setText("Capacitance C2 :  ");
                        label2 = (TextView) findViewById(R.id.b);
                        label2.setText("High Cut.off Frequency :");
                        resultLabel1 = (TextView) findViewById(R.id.a1);
                        resultLabel1.setText("Resistance R2 ");
                        resultValue = (TextView) findViewById(R.id.f1);
                        value1Unit = (Spinner) findViewById(R.id.spinner_1);
                        ArrayList<String> arrayList_A = new ArrayList<>(Arrays.asList("F","mF","µF","nF","pF"));
                        arrayList_A.add("KF");
                        arrayList_A.add("MF");
                        arrayList_A.add("GF");
                        ArrayAdapter<String> arrayAdapter_A = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item, arrayList_A);
                        arrayAdapter_A.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value1Unit.setAdapter(arrayAdapter_A);

                        value2Unit = (Spinner) findViewById(R.id.spinner_2);
                        ArrayList<String> arrayList_B = new ArrayList<>(Arrays.asList("HZ","mHZ","µHZ","nHZ","pHZ"));
                        arrayList_B.add("KHZ");
                        arrayList_B.add("MHZ");
                        arrayList_B.add("GHZ");
                        ArrayAdapter<String> arrayAdapter_B = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item, arrayList_B);
                        arrayAdapter_B.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value2Unit.setAdapter(arrayAdapter_B);

                        resultUnit = (Spinner) findViewById(R.id.spinner_3);
                        ArrayList<String> arrayList_C = new ArrayList<>(Arrays.asList("Ω","mΩ","µΩ","nΩ","pΩ"));
                        arrayList_C.add("KΩ");
                        arrayList_C.add("MΩ");
                        arrayList_C.add("GΩ");
                        ArrayAdapter<String> arrayAdapter_C = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item, arrayList_C);
                        arrayAdapter_C.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        resultUnit.setAdapter(arrayAdapter_C);

                        // Same computation as mode three's listener, under the C2 and high cut-off
                        // labels.
                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                try
                                {
                                    if (input1.getText().toString().equals("")|| input2.getText().toString().equals("")){
                                        if (TextUtils.isEmpty(input1.getText().toString())){
                                            input1.setError("Enter value");
                                            return;}
                                        if (TextUtils.isEmpty(input2.getText().toString())){
                                            input2.setError("Enter value");
                                        }
                                    } else
                                    {
                                        try {
                                            InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        }catch (Exception e){}
                                        String r1 = input1.getText().toString();
                                        String r2 = input2.getText().toString();
                                        int a1 =  value1Unit.getSelectedItemPosition();
                                        int a2 =  value2Unit.getSelectedItemPosition();
                                        int a3 =  resultUnit.getSelectedItemPosition();
                                        double val_1 = Double.parseDouble(r1);
                                        double val_2 = Double.parseDouble(r2);
                                        double[] x = new double[]{val_1,val_1/1000,val_1/1000000,val_1/1000000000,val_1/1000000000000.0,val_1/0.001,val_1/1.0E-6,val_1/1.0E-9};
                                        double[] y = new double[]{val_2,val_2/1000,val_2/1000000,val_2/1000000000,val_2/1000000000000.0,val_2/.001, val_2/1.0E-6, val_2/1.0E-9};
                                        double[] z = new double[]{1,1000,1000000,1000000000,1000000000000.0,0.001,1.0E-6,1.0E-9};
                                        double result1 = 0;
                                        double result1_ = 0;
                                        try {
                                            // Example: C2 = 10 nF (1e-8) and f = 5 KHZ (5000) give
                                            // 1 / (2π·5e-5) ≈ 3183.0988618 Ω, shown as
                                            // 3,183.0988618 in an English locale. With KΩ it
                                            // becomes 3.1830989.
                                            result1 = 1 / (2 * Math.PI * x[a1] * y[a2]);
                                            result1_ = z[a3];
                                        }catch (Exception ignored){return;}
                                        try {
                                            double value = result1*result1_;
                                            if (value >= 0.000005 && value < 1000000){
                                                DecimalFormat formatter = new DecimalFormat("#,###.#######");
                                                String note = formatter.format(value);
                                                resultValue.setText(Html.fromHtml(note));
                                            }else{
                                                String formattedValue = formatScientific(value);
                                                resultValue.setText(formattedValue);
                                            }
                                        }catch (Exception ignored){}
                                    }
                                }catch (Exception ignored){resultValue.setText("");}
                            }
                        });
                        break;

                    // Mode five solves the cut-off frequency from R1, R2, C1 and C2, so it uses
                    // all four inputs and all five spinners.
                    case R.id.five:
                        input1 = (EditText) findViewById(R.id.enter_value);
                        input2 = (EditText) findViewById(R.id.enter_value2);
                        input3 = (EditText) findViewById(R.id.enter_value3);
                        // The third and fourth inputs' layout params get a height of -1, the value
                        // of ViewGroup.LayoutParams.MATCH_PARENT.
                        ViewGroup.LayoutParams param_X = input3.getLayoutParams();
                        param_X.height = -1;
                        input4 = (EditText) findViewById(R.id.enter_value4);
                        ViewGroup.LayoutParams p_Y = input4.getLayoutParams();
                        p_Y.height = -1;


                        label1 = (TextView) findViewById(R.id.a);
                        label1.setText("Resistance R1 :  ");
                        label2 = (TextView) findViewById(R.id.b);
                        label2.setText("Resistance R2 :");
                        // Only this mode gives label3 and label4 text. The other cases leave
                        // whatever those labels last showed.
                        label3 = (TextView) findViewById(R.id.c);
                        label3.setText("Capacitance C1 :");
                        label4 = (TextView) findViewById(R.id.d);
                        label4.setText("Capacitance C2 :");
                        resultLabel1 = (TextView) findViewById(R.id.a1);
                        resultLabel1.setText("Cut.off Frequency ");
                        resultValue = (TextView) findViewById(R.id.f1);
                        // The two resistance spinners list ohm units and the two capacitance
                        // spinners farad units, all in the shared prefix order.
                        value1Unit = (Spinner) findViewById(R.id.spinner_1);
                        ArrayList<String> arrayList_x = new ArrayList<>(Arrays.asList("Ω","mΩ","µΩ","nΩ","pΩ"));
                        arrayList_x.add("KΩ");
                        arrayList_x.add("MΩ");
                        arrayList_x.add("GΩ");
                        ArrayAdapter<String> arrayAdapter_x = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item , arrayList_x);
                        arrayAdapter_x.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value1Unit.setAdapter(arrayAdapter_x);

                        value2Unit = (Spinner) findViewById(R.id.spinner_2);
                        ArrayList<String> arrayList_y = new ArrayList<>(Arrays.asList("Ω","mΩ","µΩ","nΩ","pΩ"));
                        arrayList_y.add("KΩ");
                        arrayList_y.add("MΩ");
                        arrayList_y.add("GΩ");
                        ArrayAdapter<String> arrayAdapter_y = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item , arrayList_y);
                        arrayAdapter_y.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value2Unit.setAdapter(arrayAdapter_y);

                        value3Unit = (Spinner) findViewById(R.id.spinner_4);
                        ArrayList<String> arrayList_p = new ArrayList<>(Arrays.asList("F","mF","µF","nF","pF"));
                        arrayList_p.add("KF");
                        arrayList_p.add("MF");
                        arrayList_p.add("GF");
                        ArrayAdapter<String> arrayAdapter_p = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item , arrayList_p);
                        arrayAdapter_p.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value3Unit.setAdapter(arrayAdapter_p);

                        value4Unit = (Spinner) findViewById(R.id.spinner_5);
                        ArrayList<String> arrayList_q = new ArrayList<>(Arrays.asList("F","mF","µF","nF","pF"));
                        arrayList_q.add("KF");
                        arrayList_q.add("MF");
                        arrayList_q.add("GF");
                        ArrayAdapter<String> arrayAdapter_q = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item , arrayList_q);
                        arrayAdapter_q.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        value4Unit.setAdapter(arrayAdapter_q);

                        // The result spinner switches to frequency units, so z now maps hertz to
                        // the chosen unit.
                        resultUnit = (Spinner) findViewById(R.id.spinner_3);
                        ArrayList<String> arrayList_r = new ArrayList<>(Arrays.asList("HZ","mHZ","µHZ","nHZ","pHZ"));
                        arrayList_r.add("KHZ");
                        arrayList_r.add("MHZ");
                        arrayList_r.add("GHZ");
                        ArrayAdapter<String> arrayAdapter_r = new ArrayAdapter<>(Band_Pass_Filter.this, R.layout.spinner_item , arrayList_r);
                        arrayAdapter_r.setDropDownViewResource(R.layout.spinner_dropdown_item);
                        resultUnit.setAdapter(arrayAdapter_r);

                        calculateButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                try
                                {
                                    // All four fields must be non-empty. The first empty one,
                                    // checked from input1 to input4, is flagged with an error, and
                                    // nothing is parsed.
                                    if (input1.getText().toString().equals("")|| input2.getText().toString().equals("")||
                                            input3.getText().toString().equals("")|| input4.getText().toString().equals("")){
                                        if (TextUtils.isEmpty(input1.getText().toString())){
                                            input1.setError("Enter value");
                                            return;}
                                        if (TextUtils.isEmpty(input2.getText().toString())){
                                            input2.setError("Enter value");
                                            return;}
                                        if (TextUtils.isEmpty(input3.getText().toString())){
                                            input3.setError("Enter value");
                                            return;}
                                        if (TextUtils.isEmpty(input4.getText().toString())){
                                            input4.setError("Enter value");
                                        }
                                    } else
                                    {
                                        try {
                                            InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                        }catch (Exception e){}
                                        String r1 = input1.getText().toString();
                                        String r2 = input2.getText().toString();
                                        String c1 = input3.getText().toString();
                                        String c2 = input4.getText().toString();
                                        // a1 to a4 are the unit positions of the four inputs in
                                        // order; a5 is the result unit's position.
                                        int a1 =  value1Unit.getSelectedItemPosition();
                                        int a2 =  value2Unit.getSelectedItemPosition();
                                        int a3 =  value3Unit.getSelectedItemPosition();
                                        int a4 =  value4Unit.getSelectedItemPosition();
                                        int a5 =  resultUnit.getSelectedItemPosition();
                                        double val_1 = Double.parseDouble(r1);
                                        double val_2 = Double.parseDouble(r2);
                                        double val_3 = Double.parseDouble(c1);
                                        double val_4 = Double.parseDouble(c2);
                                        // Dividing parsed doubles by these constant factors gives
                                        // finite, infinite or NaN values rather than throwing. An
                                        // oversized input becomes Infinity in the larger-unit
                                        // slots.
                                        double[] x,a,b,c;
                                        try {
                                            x = new double[]{val_1, val_1 / 1000, val_1 / 1000000, val_1 / 1000000000, val_1 / 1000000000000.0, val_1 / 0.001, val_1 / 1.0E-6, val_1 / 1.0E-9};
                                            a = new double[]{val_2, val_2 / 1000, val_2 / 1000000, val_2 / 1000000000, val_2 / 1000000000000.0, val_2 / .001, val_2 / 1.0E-6, val_2 / 1.0E-9};
                                            b = new double[]{val_3, val_3 / 1000, val_3 / 1000000, val_3 / 1000000000, val_3 / 1000000000000.0, val_3 / .001, val_3 / 1.0E-6, val_3 / 1.0E-9};
                                            c = new double[]{val_4, val_4 / 1000, val_4 / 1000000, val_4 / 1000000000, val_4 / 1000000000000.0, val_4 / .001, val_4 / 1.0E-6, val_4 / 1.0E-9};
                                        }catch (Exception ignored){return;}
                                        // z maps hertz to the result unit by position. For
                                        // example, KHZ at position 5 multiplies by 0.001.
                                        double[] z = new double[]{1,1000,1000000,1000000000,1000000000000.0,0.001,1.0E-6,1.0E-9};
                                        double result1 = 0;
                                        double result1_ = 0;
                                        try {
                                            // The square root of the four converted values'
                                            // product goes into the denominator. Example: 1 KΩ,
                                            // 1 KΩ, 1 µF and 1 µF give 1 / (2π · 1e-3) ≈ 159.15 Hz.
                                            result1 = (1/(2*Math.PI*Math.sqrt(x[a1]*a[a2]*b[a3]*c[a4])));
                                            // A negative product makes Math.sqrt return NaN, and a
                                            // zero product makes result1 Infinity. Neither throws,
                                            // so both reach the formatting below.
                                            result1_ = z[a5];
                                        }catch (Exception ignored){return;}
                                        try {
                                            // Uses the same three ranges as the other modes,
                                            // written as a chain: below 0.000005 scientific, below
                                            // 1,000,000 plain, otherwise scientific. NaN fails
                                            // both comparisons and ends in the last branch.
                                            // Following the 159.15 Hz example, HZ shows
                                            // 159.1549431 and KHZ shows 0.1591549.
                                            double value = result1*result1_;
                                            if (value < 0.000005 ){
                                                String formattedValue = formatScientific(value);
                                                resultValue.setText(formattedValue);
                                            }else if (value < 1000000){
                                                DecimalFormat formatter = new DecimalFormat("#,###.#######");
                                                String note = formatter.format(value);
                                                resultValue.setText(Html.fromHtml(note));
                                            }else {
                                                String formattedValue = formatScientific(value);
                                                resultValue.setText(formattedValue);
                                            }

                                        }catch (Exception ignored){}
                                    }
                                }catch (Exception ignored){resultValue.setText("");}
                            }
                        });
                        break;
                }
            }
        });
        //=====================  Basic Features =====================
        saveButton = (TextView)findViewById(R.id.save);
        // Saves the current screen as one history row. It requires only the first two inputs to be
        // non-empty, and the row always includes all four label, input and unit lines, whatever
        // the mode.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (input1.getText().toString().equals("") || input2.getText().toString().equals("")){
                    Toast.makeText(Band_Pass_Filter.this, "Perform some calculation first." , Toast.LENGTH_SHORT).show();
                }else {
                    // The screen title becomes the row's type.
                    String type = titleView.getText().toString();
                    StringBuilder inputsBuilder = new StringBuilder();
                    // Each input line joins label, value and unit text with two spaces. Lines are
                    // separated by newlines, and the last line has none.
                    inputsBuilder.append(label1.getText().toString()).append("  ");
                    inputsBuilder.append(input1.getText().toString()).append("  ");
                    inputsBuilder.append(value1Unit.getSelectedItem().toString()).append("\n");
                    inputsBuilder.append(label2.getText().toString()).append("  ");
                    inputsBuilder.append(input2.getText().toString()).append("  ");
                    inputsBuilder.append(value2Unit.getSelectedItem().toString()).append("\n");
                    inputsBuilder.append(label3.getText().toString()).append("  ");
                    inputsBuilder.append(input3.getText().toString()).append("  ");
                    inputsBuilder.append(value3Unit.getSelectedItem().toString()).append("\n");
                    inputsBuilder.append(label4.getText().toString()).append("  ");
                    inputsBuilder.append(input4.getText().toString()).append("  ");
                    String inputs = inputsBuilder.append(value4Unit.getSelectedItem().toString()).toString();
                    // The results text starts with a fixed heading and holds one line: result
                    // label, shown value and result unit, joined by two spaces.
                    StringBuilder resultsBuilder = new StringBuilder("Results : \n");
                    resultsBuilder.append(resultLabel1.getText().toString()).append("  ");
                    resultsBuilder.append(resultValue.getText().toString()).append("  ");
                    String results = resultsBuilder.append(resultUnit.getSelectedItem().toString()).toString();
                    String name1 = null;
                    // The time is the current epoch milliseconds, stored as text.
                    long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                    CalculationDbHelper dbHelper = new CalculationDbHelper(getApplicationContext());
                    dbHelper.database = dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    // The row goes into table my_values. The inputs text goes into column diameter
                    // and the results text into t_weight_kg, with name1 left null.
                    contentValues.put("type", type);
                    contentValues.put("diameter", inputs);
                    contentValues.put("t_weight_kg", results);
                    contentValues.put("name1", name1);
                    contentValues.put("time", currentTimeMillis + "");
                    // The value insert returns is compared with -1 to detect failure. The helper
                    // is closed as soon as insert returns, whether or not the row was written.
                    long insert = dbHelper.database.insert("my_values", null, contentValues);
                    dbHelper.close();
                    // Only a successful insert shows a toast; a failed one shows nothing.
                    boolean val = true;
                    if (insert == -1) {
                        val = false;
                    }
                    if (val==true){
                        Toast.makeText(Band_Pass_Filter.this, "Saved." , Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        shareButton = (TextView)findViewById(R.id.share);
        // Shares the same data as plain text through an ACTION_SEND intent. It uses the same
        // two-input guard as save, with a different warning message.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (input1.getText().toString().equals("") || input2.getText().toString().equals("")){
                    Toast.makeText(Band_Pass_Filter.this, "Attention : Perform some calculation first." , Toast.LENGTH_SHORT).show();
                }else {
                    StringBuilder result = new StringBuilder();
                    // Lines are the title, then four label : value : unit lines, a tab-padded
                    // Results heading, the result line, and a closing promotional line that ends
                    // with this app's package name.
                    result.append(titleView.getText().toString()).append("\n");
                    result.append(label1.getText().toString()).append(" : ");
                    result.append(input1.getText().toString()).append(" : ");
                    result.append(value1Unit.getSelectedItem().toString()).append("\n");
                    result.append(label2.getText().toString()).append(" : ");
                    result.append(input2.getText().toString()).append(" : ");
                    result.append(value2Unit.getSelectedItem().toString()).append("\n");
                    result.append(label3.getText().toString()).append(" : ");
                    result.append(input3.getText().toString()).append(" : ");
                    result.append(value3Unit.getSelectedItem().toString()).append("\n");
                    result.append(label4.getText().toString()).append(" : ");
                    result.append(input4.getText().toString()).append(" : ");
                    result.append(value4Unit.getSelectedItem().toString()).append("\n\t\t\t\tResults\t\t\n");
                    result.append(resultLabel1.getText().toString()).append("  ");
                    result.append(resultValue.getText().toString()).append(" : ");
                    result.append(resultUnit.getSelectedItem().toString()).append("\n\t\t\t\t \t\t\nYou can also try it by using Filter Design Calculation App \n" +"https://play.google.com/store/apps/details?id=");
                    result.append(getPackageName()).append("\n\n");
                    // The send intent is started directly rather than wrapped in a chooser, so the
                    // system decides how the receiving app is picked.
                    Intent share_intent = new Intent();
                    share_intent.setAction(Intent.ACTION_SEND);
                    share_intent.putExtra(Intent.EXTRA_TEXT,result.toString());
                    share_intent.setType("text/plain");
                    startActivity(share_intent);}
            }
        });
    }
    /**
     * Formats a value as a mantissa, ×10 and a superscript exponent; for example, 1.5915e-7
     * becomes 1.592×10⁻⁷. The mantissa uses an English NumberFormat with at least one fraction
     * digit and, by that format's default, at most three.
     */
    public static String formatScientific(double value) {
        // Locale.ENGLISH fixes '.' as the decimal separator, which the "10.0" comparison below
        // depends on.
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(1);

        // Infinity, NaN and zero have no logarithm to split. They are printed directly, without
        // the ×10 part.
        if (Double.isInfinite(value) || Double.isNaN(value) || value == 0) {
            return nf.format(value);
        }

        // exp is the power of ten of the leading digit. For 1.5915e-7, log10 is about -6.8 and
        // floor gives -7, so mant = 1.5915. Negative values keep their sign in mant because only
        // the logarithm uses the absolute value.
        double exp = Math.floor(Math.log10(Math.abs(value)));
        double mant = value / Math.pow(10, exp);
        // Rounding to three fraction digits can turn a mantissa such as 9.9997 into "10.0". In
        // that case the mantissa is divided by 10 and the exponent raised, so 9999.7 prints as
        // 1.0×10⁴ instead of 10.0×10³.
        if (nf.format(Math.abs(mant)).equals("10.0")) { mant /= 10; exp++; }

        // After floor the exponent is a whole number, so the cast to long drops only the fraction.
        // Its decimal text is then mapped character by character to superscripts.
        String expStr = String.valueOf((long) exp);
        StringBuilder sbExp = new StringBuilder();
        for (int i = 0, n = expStr.length(); i < n; i++) {
            char c = expStr.charAt(i);
            switch (c) {
                // Superscript minus, then superscripts one, two and three, which Unicode places at
                // U+00B9, U+00B2 and U+00B3 rather than in the U+2070 block.
                case '-': sbExp.append('\u207B'); break;
                case '1': sbExp.append('\u00B9'); break;
                case '2': sbExp.append('\u00B2'); break;
                case '3': sbExp.append('\u00B3'); break;
                // Superscripts zero and four to nine sit at U+2070 plus the digit, so the offset c
                // - '0' picks them. For -7, the loop yields superscript minus, then superscript
                // seven.
                default:  sbExp.append((char)('\u2070' + (c - '0'))); break;
            }
        }
        // The mantissa text is joined to ×10 and the superscript exponent with no spaces; 159.15,
        // for instance, comes out as 1.592×10².
        String mantStr = nf.format(mant);
        return mantStr + "\u00D710" + sbExp;
    }
}
