/*
 * Activity for the band-stop filter calculator. onCreate inflates the layout, requests a banner
 * ad, names the five radio modes and sets up the default mode, which computes capacitance C1 from
 * R1 and the lower cut-off frequency. Views sit in public fields because the RadioChangeListener
 * rewrites them and replaces the calculate button's click listener per mode. Each unit spinner
 * runs calculateButton.performClick(), which calls whatever listener is installed, so unit changes
 * follow the active mode. Save writes the inputs and result as text to a database table; share
 * sends them as plain text.
 */
package calculation.world.filter_design_calculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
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
import java.util.List;
import java.util.Locale;

/**
 * Fields are public so Band_Stop_Filter$RadioChangeListener and its Calc listeners can read and
 * reassign them. They hold null until onCreate looks them up.
 */
public class Band_Stop_Filter extends Activity {

    /**
     * Input fields. The third and fourth are collapsed to zero height in every mode but five.
     */
    public EditText value1Input;
    public EditText value2Input;
    public EditText value3Input;
    public EditText value4Input;

    /**
     * Unit spinners for the first input, the second input and the result. Each lists eight units
     * whose positions index the listeners' scaling tables.
     */
    public Spinner unitSpinner1;
    public Spinner unitSpinner2;
    public Spinner unitSpinner3;

    /**
     * unitSpinner4 and unitSpinner5 list the layout's farad units until mode five gives them
     * adapters. They carry the units of the third and fourth inputs.
     */
    public Spinner unitSpinner4;
    public Spinner unitSpinner5;

    /**
     * Names the quantity being computed; save and share copy its text into their output.
     */
    public TextView resultLabel;

    /**
     * Receives the formatted result, or an empty string when a calculation fails.
     */
    public TextView resultValue;
    
    /**
     * Label for the first input; each mode change rewrites it.
     */
    public TextView label1;

    public TextView label2;

    /**
     * onCreate looks these up but gives them no text; only mode five writes them.
     */
    public TextView label3;
    public TextView label4;

    /**
     * A TextView used as a button. Its click listener is replaced on each mode change, and the
     * spinners trigger it through performClick.
     */
    public TextView calculateButton;
    public TextView saveButton;
    public TextView shareButton;

    /**
     * The steps run in order: the layout first, then view lookups and spinner adapters, then the
     * listeners that read them. The RadioChangeListener is attached after the default calculate
     * listener, so the default serves the screen until a radio button is checked.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, which returns null until a layout is set.
        setContentView(R.layout.design_5);


        // Load an ad into the AdMob banner view.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);

        //change image for each action
        TextView changeImage = findViewById(R.id.image);
        changeImage.setBackgroundResource(R.drawable.band_stop1);

        TextView changeTitle = findViewById(R.id.text);
        changeTitle.setText("Band Stop Filter Calculation");

        {
            //History
            ImageView historyBtn = findViewById(R.id.save_btn);
            // The view with id save_btn opens the History screen; saving itself is handled by the
            // separate save view.
            historyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent myIntent = new Intent(Band_Stop_Filter.this, History.class);
                    Band_Stop_Filter.this.startActivity(myIntent);
                }
            });

            //Back Button
            ImageView backBtn = findViewById(R.id.back_btn);
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        //calculate button
        calculateButton = findViewById(R.id.calculate);

        //save calculations
        saveButton = findViewById(R.id.save);

        //share calculations
        shareButton = findViewById(R.id.share);

        value1Input = findViewById(R.id.enter_value);
        value2Input = findViewById(R.id.enter_value2);

        value3Input = findViewById(R.id.enter_value3);
        // Collapsed because the default mode needs only two inputs; mode five expands them again.
        ViewGroup.LayoutParams params = value3Input.getLayoutParams();
        params.height = 0;
        value3Input.setLayoutParams(params);

        value4Input = findViewById(R.id.enter_value4);
        ViewGroup.LayoutParams params1 = value4Input.getLayoutParams();
        params1.height = 0;
        value4Input.setLayoutParams(params1);

        RadioButton one = findViewById(R.id.one);
        // Each radio text names the quantity its mode computes, and the matching case in the
        // RadioChangeListener sets the input labels and units.
        one.setText("Capacitance C1");

        RadioButton two = findViewById(R.id.two);
        two.setText("Capacitance C2");

        RadioButton three = findViewById(R.id.three);
        three.setText("Resistance R1");

        RadioButton four = findViewById(R.id.four);
        four.setText("Resistance R2");

        RadioButton five = findViewById(R.id.five);
        five.setText("Cut.off Frequency");

        //enter value 1
        label1 = findViewById(R.id.a);
        // These label texts and the spinner units below match mode one, so the default listener
        // and Calc1ClickListener see the same setup.
        label1.setText("Resistance R1 :  ");

        //enter value 2
        label2 = findViewById(R.id.b);
        label2.setText("Lower Cut.off Frequency :");
        label3 = findViewById(R.id.c);
        label4 = findViewById(R.id.d);

        resultLabel = findViewById(R.id.a1);
        resultLabel.setText("Capacitance C1 ");

        resultValue = findViewById(R.id.f1);

        // Add items to unit1 spinner dynamically
        unitSpinner1 = findViewById(R.id.spinner_1);
        // Positions 0 to 7 must stay base, m, µ, n, p, K, M, G, the order the scaling tables in
        // every calculate listener assume.
        List<String> list = new ArrayList<>(Arrays.asList("\u03A9", "m\u03A9", "\u00b5\u03A9", "n\u03A9", "p\u03A9"));
        list.add("K\u03A9");
        list.add("M\u03A9");
        list.add("G\u03A9");
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, list);
        dataAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(dataAdapter1);
        
         // Add items to unit2 spinner dynamically
        unitSpinner2 = findViewById(R.id.spinner_2);
        List<String> list2 = new ArrayList<>(Arrays.asList("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ"));
        list2.add("KHZ");
        list2.add("MHZ");
        list2.add("GHZ");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, list2);
        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(dataAdapter2);

        // Add items to result unit spinner dynamically
        unitSpinner3 = findViewById(R.id.spinner_3);

        // Farad units for the result; the unit table in the calculate listener multiplies the
        // base-unit result by the factor for this position.
        List<String> list3 = new ArrayList<>(Arrays.asList("F", "mF", "\u00b5F", "nF", "pF"));
        list3.add("KF");
        list3.add("MF");
        list3.add("GF");
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, list3);
        dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner3.setAdapter(dataAdapter3);

        //to calculate when new unit is selected
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a unit runs the click listener installed at that moment, so the result
                // reflects the new unit at once. With an empty field, the run only shows the field
                // error.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Looked up here so their listeners and the save and share actions have views to use in
        // every mode.
        unitSpinner4 = findViewById(R.id.spinner_4);
        unitSpinner5 = findViewById(R.id.spinner_5);

        // Both listeners are registered before mode five gives spinners 4 and 5 their adapters.
        // They only matter once mode five fills those spinners.
        unitSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unitSpinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //On clicking calculate button
        //Default calculation
        calculateButton.setOnClickListener(new View.OnClickListener() {
            // Default listener, active until a radio button is checked. Its steps match
            // Calc1ClickListener's, so a change to one must go into the other.
            @Override
            public void onClick(View v) {
                try {
                    if (!(value1Input.getText().toString().equals(""))) {
                        if (!(value2Input.getText().toString().equals("" ))) {
                            try {
                                // hide the keyboard
                                try {
                                    InputMethodManager inputManager = (InputMethodManager)
                                            getSystemService(Context.INPUT_METHOD_SERVICE);
                                    // getCurrentFocus() can return null; the empty catch keeps
                                    // that from stopping the calculation.
                                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                } catch (Exception c) {
                                }
                                String value1 = value1Input.getText().toString();
                                String value2 = value2Input.getText().toString();

                                // A position of -1 (nothing selected) makes the table lookups
                                // throw. The catch then clears the result.
                                int unit_value1 = unitSpinner1.getSelectedItemPosition();
                                int unit_value2 = unitSpinner2.getSelectedItemPosition();
                                int unit_value3 = unitSpinner3.getSelectedItemPosition();

                                // Example: R1 = 1 KΩ (position 5) and f = 1 KHZ give 1/(2π·1e6),
                                // about 1.5915e-7 F. With the result spinner at F, this shows as
                                // 1.592×10 with a superscript exponent of -7.
                                double valuel1 = Double.parseDouble(value1);
                                double value2_1 = Double.parseDouble(value2);

                                double[] val1 = {valuel1, valuel1 / 1000, valuel1 / 1000000, valuel1 / 1000000000,
                                        valuel1 / 1000000000000d, valuel1 / 0.001, valuel1 / 1.0e-6, valuel1 / 1.0e-9};

                                double[] val2 = {value2_1, value2_1 / 1000, value2_1 / 1000000, value2_1 / 1000000000,
                                        value2_1 / 1000000000000d, value2_1 / 0.001, value2_1 / 1.0e-6, value2_1 / 1.0e-9};

                                double[] unit = {1d, 1000d, 1000000d, 1000000000d, 1000000000000d, 0.001, 1.0e-6, 1.0e-9};

                                double result = 1.0 / (val1[unit_value1] * Math.PI * val2[unit_value2] * 2.0);

                                result = result * unit[unit_value3];


                                // NaN fails both comparisons and, like values outside 0.000005 up
                                // to one million, is sent to formatScientific.
                                if (result < 0.000005 || !(result < 1000000)) {
                                    resultValue.setText(formatScientific(result));
                                } else {
                                    DecimalFormat myFormatter = new DecimalFormat("#,###.#######");
                                    String formated = myFormatter.format(result);
                                    resultValue.setText(Html.fromHtml(formated));
                                }

                            } catch (Exception e) {
                                resultValue.setText("");
                            }

                        } else {
                            if (TextUtils.isEmpty(value2Input.getText().toString())) {
                                value2Input.setError("Enter value");
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(value1Input.getText().toString())) {
                            value1Input.setError("Enter value");
                        }
                    }
                } catch (Exception d) {
                }
            }
        }
        );


        // Handling radio button selection
        final TextView titleText = changeTitle;
        // The listener keeps this activity and the group, and reads the checked id from the group
        // itself.
        RadioGroup r = findViewById(R.id.radio);
        r.setOnCheckedChangeListener(new Band_Stop_Filter$RadioChangeListener(this, r));

        //save calculations to history tab
        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs text only in the first two fields. The result and the third and
                // fourth fields are not checked.
                if (value1Input.getText().toString().equals("") || value2Input.getText().toString().equals("")) {
                    Toast.makeText(Band_Stop_Filter.this, "Perform some calculation first.", Toast.LENGTH_SHORT).show();
                } else {
                    // Stored as the record's type. Nothing changes the title after onCreate, so it
                    // is the same in every mode.
                    String type = titleText.getText().toString();
                    StringBuilder hBuilder = new StringBuilder();
                    // The inputs are stored as one text block, one line per field with label,
                    // value and unit. All four lines are written even in the two-input modes.
                    hBuilder.append(label1.getText().toString()).append("  ");
                    hBuilder.append(value1Input.getText().toString()).append("  ");
                    hBuilder.append(unitSpinner1.getSelectedItem().toString()).append("\n");
                    hBuilder.append(label2.getText().toString()).append("  ");
                    hBuilder.append(value2Input.getText().toString()).append("  ");
                    hBuilder.append(unitSpinner2.getSelectedItem().toString()).append("\n");
                    hBuilder.append(label3.getText().toString()).append("  ");
                    hBuilder.append(value3Input.getText().toString()).append("  ");
                    hBuilder.append(unitSpinner4.getSelectedItem().toString()).append("\n");
                    hBuilder.append(label4.getText().toString()).append("  ");
                    hBuilder.append(value4Input.getText().toString()).append("  ");
                    String input = hBuilder.append(unitSpinner5.getSelectedItem().toString()).toString();
                    StringBuilder oBuilder = new StringBuilder("Results : \n");
                    oBuilder.append(resultLabel.getText().toString()).append("  ");
                    oBuilder.append(resultValue.getText().toString()).append("  ");
                    String output = oBuilder.append(unitSpinner3.getSelectedItem().toString()).toString();
                    // The save time is stored as milliseconds since the epoch, converted to a
                    // string.
                    Calendar cal = Calendar.getInstance();
                    long time = cal.getTimeInMillis();
                    // Each save opens its own helper and closes it after the insert.
                    CalculationDbHelper myDb = new CalculationDbHelper(getApplicationContext());
                    myDb.database = myDb.getWritableDatabase();
                    // Column names as the table defines them: the input block goes to diameter,
                    // the result line to t_weight_kg, and name1 is stored as null.
                    ContentValues cv = new ContentValues();
                    cv.put("type", type);
                    cv.put("diameter", input);
                    cv.put("t_weight_kg", output);
                    cv.put("name1", (String) null);
                    cv.put("time", time + "");
                    // insert() returns -1 on failure; in that case no message is shown.
                    long result = myDb.database.insert("my_values", null, cv);
                    myDb.close();
                    if (result != -1) {
                        Toast.makeText(Band_Stop_Filter.this, "Saved.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        //on clicking share button
        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same precondition as save. The text lists the title, all four inputs and the
                // result, then a store address built from this app's package name.
                if (!value1Input.getText().toString().equals("") && !value2Input.getText().toString().equals("")) {
                    StringBuilder sBuilder = new StringBuilder();
                    sBuilder.append(titleText.getText().toString()).append("\n");
                    sBuilder.append(label1.getText().toString()).append(" : ");
                    sBuilder.append(value1Input.getText().toString()).append(" : ");
                    sBuilder.append(unitSpinner1.getSelectedItem().toString()).append("\n");
                    sBuilder.append(label2.getText().toString()).append(" : ");
                    sBuilder.append(value2Input.getText().toString()).append(" : ");
                    sBuilder.append(unitSpinner2.getSelectedItem().toString()).append("\n");
                    sBuilder.append(label3.getText().toString()).append(" : ");
                    sBuilder.append(value3Input.getText().toString()).append(" : ");
                    sBuilder.append(unitSpinner4.getSelectedItem().toString()).append("\n");
                    sBuilder.append(label4.getText().toString()).append(" : ");
                    sBuilder.append(value4Input.getText().toString()).append(" : ");
                    sBuilder.append(unitSpinner5.getSelectedItem().toString()).append("\n\t\t\t\tResults\t\t\n");
                    sBuilder.append(resultLabel.getText().toString()).append("  ");
                    sBuilder.append(resultValue.getText().toString()).append(" : ");
                    sBuilder.append(unitSpinner3.getSelectedItem().toString()).append("\n\t\t\t\t \t\t\nYou can also try it by using Filter Design Calculation App \nhttps://play.google.com/store/apps/details?id=");
                    sBuilder.append(getPackageName());
                    sBuilder.append("\n\n");
                    String shareText = sBuilder.toString();
                    // ACTION_SEND with type text/plain lets the system offer apps that accept
                    // shared text.
                    Intent shareBasicIntent = new Intent();
                    shareBasicIntent.setAction(Intent.ACTION_SEND);
                    shareBasicIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    shareBasicIntent.setType("text/plain");
                    startActivity(shareBasicIntent);

                } else {
                    Toast.makeText(Band_Stop_Filter.this, "Attention : Perform some calculation first.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    //method to convert to scientific notation
    public static String formatScientific(double value) {
        // Returns value as a mantissa, "×10" and a superscript exponent. Locale.ENGLISH fixes the
        // mantissa's decimal point regardless of the device locale. Example: 2.5e-7 gives exp -7
        // and base 2.5, so the text is 2.5×10 followed by a superscript minus and seven.
        String retval;
        
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        // At least one fraction digit, so a whole mantissa prints as 1.0. The default maximum of
        // three digits rounds 1.59155 to 1.592.
        numberFormat.setMinimumFractionDigits(1);
        
        // Infinity, NaN and zero have no exponent, so they are printed as numberFormat renders
        // them.
        if (Double.isInfinite(value) || Double.isNaN(value) || value == 0) {
            retval = numberFormat.format(value);
        } else {
            // exp is the power of ten of the leading digit: for 1.5915e-7, log10 is about -6.8 and
            // its floor is -7. base then has a magnitude from 1 up to 10 and keeps value's sign.
            double exp = Math.floor(Math.log10(Math.abs(value)));
            double base = value / Math.pow(10, exp);
            // Rounding to three decimals can turn a base such as 9.99996 into 10.0. Dividing by
            // ten and raising exp avoids printing 10.0×10ⁿ. Example: 99999.6 gives base 9.99996,
            // which becomes 1.0 with exponent 5. Math.abs lets the test work for negative values
            // too.
            if (numberFormat.format(Math.abs(base)).equals("10.0")) { base /= 10; exp++; }
            
            // format exponent
            // first convert to string
            String exponentString = String.valueOf((long) exp);
            StringBuilder expSb = new StringBuilder();
            
            expSb.append(numberFormat.format(base));
            expSb.append("×10");
            int expLength = exponentString.length();
            
            
            // Each character of the exponent becomes one superscript character. The characters
            // '1', '2', '3' and '-' have their own cases; other digits are offset from 0x2070.
            for (int i = 0; i < expLength; i++) {
                char character = exponentString.charAt(i);
                char superscriptChar;
                switch (character) {
                    case '1':
                        superscriptChar = '\u00b9';
                        break;
                    case '2':
                        superscriptChar = '\u00b2';
                        break;
                    case '3':
                        superscriptChar = '\u00b3';
                        break;
                    case '-':
                        superscriptChar = '\u207b';
                        break;
                    default:
                        // Only 0 and 4 to 9 reach this branch, since String.valueOf of a long
                        // yields just digits and a leading minus.
                        int digit = character - '0';
                        int superScriptDigitUnicode = 0x2070 + digit;
                        superscriptChar = (char) (superScriptDigitUnicode);
                        break;
                }
                
                expSb.append(superscriptChar);
            }
            
            retval = expSb.toString();
        }
        
        return retval;
    }
}
