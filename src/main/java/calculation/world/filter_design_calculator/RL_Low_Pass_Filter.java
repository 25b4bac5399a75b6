/*
 * Provides the RL low-pass filter calculator screen. onCreate binds views to public fields, fills
 * three unit spinners and wires the buttons, starting in the mode that turns inductance and
 * frequency into resistance. RadioCheckListener, attached to the radio group, later relabels the
 * fields, refills the spinners and swaps the calculate button's listener for another mode. Each
 * spinner change calls performClick on that button, so whichever listener is current runs again.
 * Save writes the labels, inputs and units as text to a local database row, share sends the same
 * data as plain text, and formatScientific formats very small or very large results for every
 * click listener.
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

import app.common.util.calc.CalcUtils;

import app.data.db.CalculationDbHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class RL_Low_Pass_Filter extends Activity {
    /**
     * Fields are public because RadioCheckListener and the mode click listeners read them, and
     * RadioCheckListener reassigns them on each mode change.
     */
    public TextView firstLabel, secondLabel, resultLabel;
    /**
     * firstValue and secondValue hold the two inputs; calculation, save and share all require both
     * to be non-empty.
     */
    public EditText firstValue, secondValue, thirdValue;
    public TextView resultValue;
    /**
     * Position i in each spinner must match index i of the conversion arrays in every listener, so
     * the list order is part of the math.
     */
    public Spinner firstUnitSpinner, secondUnitSpinner, thirdUnitSpinner;

    public TextView calculateButton, shareButton, saveButton;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_r_l_c__fillter__calculation);


        // The initialization callback is empty; the banner request below is sent without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(adRequestBuilder));


        TextView imageview = findViewById(R.id.image);
        imageview.setBackgroundResource(R.drawable.rl_low1);

        final TextView title = findViewById(R.id.text);
        title.setText("RL Low Pass Filter Calculation");


        ImageView historyButton = (ImageView) findViewById(R.id.save_btn);
        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RL_Low_Pass_Filter.this, History.class);
                startActivity(intent);
            }

        });

        ImageView backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Bound before the spinner listeners, which call performClick on this field.
        calculateButton = (TextView) findViewById(R.id.calculate);

        // Radio button ids keep their layout names, but the text set here gives their roles:
        // capacitance33 is resistance, inductance33 is inductance and frequency33 is cut-off
        // frequency.
        RadioButton rb_cap = (RadioButton) findViewById(R.id.capacitance33);
        rb_cap.setText("Resistance");

        RadioButton rb_induct = (RadioButton) findViewById(R.id.inductance33);
        rb_induct.setText("Inductance");

        RadioButton rb_freq = (RadioButton) findViewById(R.id.frequency33);
        rb_freq.setText("Cut.off Frequency");


        // Labels start in resistance mode, with inductance and frequency in and resistance out,
        // matching the listener set on calculateButton below.
        firstValue = (EditText) findViewById(R.id.enter_value);
        secondValue = (EditText) findViewById(R.id.enter_value2);
        firstLabel = (TextView) findViewById(R.id.a);
        firstLabel.setText("Inductance :");
        secondLabel = (TextView) findViewById(R.id.b);
        secondLabel.setText("Frequency :");
        resultLabel = (TextView) findViewById(R.id.a1);
        resultLabel.setText("Resistance :");
        resultValue = (TextView) findViewById(R.id.f1);
        thirdValue = (EditText) findViewById(R.id.f22);

        firstUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        // Order H, mH, µH, nH, pH, KH, MH, GH lines up with inductanceToHenry indices 0–7.
        ArrayList firstUnit = CalcUtils.listOf("H", "mH", "\u00b5H", "nH", "pH");
        firstUnit.add("KH");
        firstUnit.add("MH");
        firstUnit.add("GH");
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, firstUnit);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        firstUnitSpinner.setAdapter(arrayAdapter);


        secondUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        // Frequency units in the same prefix order as frequencyToHertz.
        ArrayList secondUnit = CalcUtils.listOf("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
        secondUnit.add("KHZ");
        secondUnit.add("MHZ");
        secondUnit.add("GHZ");
        ArrayAdapter arrayAdapter1 = new ArrayAdapter(this, R.layout.spinner_item, secondUnit);
        arrayAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        secondUnitSpinner.setAdapter(arrayAdapter1);


        thirdUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        // Ohm units in the prefix order of resistanceToOhm.
        ArrayList thirdUnit = CalcUtils.listOf("\u03a9", "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
        thirdUnit.add("K\u03a9");
        thirdUnit.add("M\u03a9");
        thirdUnit.add("G\u03a9");
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(this, R.layout.spinner_item, thirdUnit);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thirdUnitSpinner.setAdapter(arrayAdapter2);


        // Each unit change runs the calculation again by clicking the button, so the shown result
        // follows the unit pick; with an empty input the click only flags that field.
        firstUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // performClick calls whatever listener calculateButton holds at that moment, so
                // after a mode switch the spinners trigger the new mode's listener.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        secondUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        thirdUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Starting listener for resistance mode; ResistanceClickListener repeats the same formula
        // once the radio group selects that mode.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                double frequency, inductance;

                // Any exception ends the click and clears the result.
                // Examples are a NumberFormatException from text like "." and an index of -1 when
                // a spinner has no selection.
                try {
                    if (!firstValue.getText().toString().equals("")
                            && !secondValue.getText().toString().equals("")) {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // getCurrentFocus can be null, and the empty catch keeps that from
                            // aborting the calculation.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }


                        int inductanceUnit = firstUnitSpinner.getSelectedItemPosition();
                        int frequencyUnit = secondUnitSpinner.getSelectedItemPosition();
                        int resistanceUnit = thirdUnitSpinner.getSelectedItemPosition();

                        // Index i of each array matches spinner position i.
                        double[] inductanceToHenry = new double[8];
                        double[] frequencyToHertz = new double[8];
                        double[] resistanceToOhm = new double[8];

                        double multiplicationFactor;

                        inductance = Double.parseDouble(firstValue.getText().toString());
                        inductanceToHenry[0] = inductance;
                        inductanceToHenry[1] = inductance / 1e3;
                        inductanceToHenry[2] = inductance / 1e6;
                        inductanceToHenry[3] = inductance / 1e9;
                        inductanceToHenry[4] = inductance / 1e12;
                        // Indices 5–7 divide by 1e-3, 1e-6 and 1e-9, so kilo, mega and giga scale
                        // the input up: 2 KH becomes 2000 H.
                        inductanceToHenry[5] = inductance / 1e-3;
                        inductanceToHenry[6] = inductance / 1e-6;
                        inductanceToHenry[7] = inductance / 1e-9;

                        frequency = Double.parseDouble(secondValue.getText().toString());
                        frequencyToHertz[0] = frequency;
                        frequencyToHertz[1] = frequency / 1e3;
                        frequencyToHertz[2] = frequency / 1e6;
                        frequencyToHertz[3] = frequency / 1e9;
                        frequencyToHertz[4] = frequency / 1e12;
                        frequencyToHertz[5] = frequency / 1e-3;
                        frequencyToHertz[6] = frequency / 1e-6;
                        frequencyToHertz[7] = frequency / 1e-9;

                        // The product L·f·2π is the resistance in ohms: 1 mH at 1 KHZ gives 1e-3 ×
                        // 1000 × 2π, shown as 6.2831853.
                        multiplicationFactor = inductanceToHenry[inductanceUnit] *
                                frequencyToHertz[frequencyUnit] * Math.PI * 2.0;

                        // Factors that express the result in ohms in the selected output unit
                        resistanceToOhm[0] = 1.0;
                        resistanceToOhm[1] = 1e3;
                        resistanceToOhm[2] = 1e6;
                        resistanceToOhm[3] = 1e9;
                        resistanceToOhm[4] = 1e12;
                        resistanceToOhm[5] = 1e-3;
                        resistanceToOhm[6] = 1e-6;
                        resistanceToOhm[7] = 1e-9;

                        // Scaling by 1e3 for mΩ (index 1) turns 6.2831853 Ω into 6,283.1853072 mΩ.
                        multiplicationFactor = multiplicationFactor * resistanceToOhm[resistanceUnit];


                        // Values below 5e-6, including zero and negatives, and values of 1e6 or
                        // more use scientific notation; the rest use grouped decimals.
                        if (multiplicationFactor < 5e-6) {
                            String resValString = formatScientific(multiplicationFactor);

                            resultValue.setText(resValString);
                        } else if (multiplicationFactor < 1e6) {
                            // Up to seven fraction digits with thousands grouping: 123456.789
                            // shows as 123,456.789.
                            DecimalFormat decimalFormat = new DecimalFormat("#,###.#######");
                            resultValue.setText(Html.fromHtml(decimalFormat.format(multiplicationFactor)));
                        } else {
                            String resultValString = formatScientific(multiplicationFactor);
                            resultValue.setText(resultValString);
                        }
                    } else {
                        // Only the first empty field gets the error message.
                        if (TextUtils.isEmpty(firstValue.getText().toString())) {
                            firstValue.setError("Enter value");
                        } else if (TextUtils.isEmpty(secondValue.getText().toString())) {
                            secondValue.setError("Enter value");
                        }
                    }
                } catch (Exception e) {
                    resultValue.setText("");
                }
            }
        });


        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioAlgorithms);
        // The listener holds this activity so it can relabel views and replace calculateButton's
        // listener on each mode change.
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(RL_Low_Pass_Filter.this, radioGroup));


        saveButton = (TextView) findViewById(R.id.save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving requires both inputs to be non-empty; resultValue is read as it stands.
                if (CalcUtils.textEquals(RL_Low_Pass_Filter.this.firstValue, "")
                        || CalcUtils.textEquals(RL_Low_Pass_Filter.this.secondValue, "")) {

                    Toast.makeText(RL_Low_Pass_Filter.this, "Perform some calculation first.", Toast.LENGTH_SHORT).show();
                } else {
                    // The screen title becomes the saved row's type.
                    String filtername = title.getText().toString();

                    StringBuilder sb = new StringBuilder();
                    // Inputs text is the first label, value and unit, then the second label, value
                    // and unit; the string appendSelectionToString returns is what gets stored.
                    CalcUtils.appendText(RL_Low_Pass_Filter.this.firstLabel, sb, "  ");
                    CalcUtils.appendInput(RL_Low_Pass_Filter.this.firstValue, sb, "  ");
                    CalcUtils.appendSelection(RL_Low_Pass_Filter.this.firstUnitSpinner, sb, "\n");

                    CalcUtils.appendText(secondLabel, sb, "  ");
                    CalcUtils.appendInput(secondValue, sb, "  ");
                    String s_inputs = CalcUtils.appendSelectionToString(secondUnitSpinner, sb);


                    // Results text starts with a header line, followed by the result label, the
                    // shown value and the output unit.
                    StringBuilder stringbuilder2 = CalcUtils.newBuilder("Results : \n");
                    CalcUtils.appendText(resultLabel, stringbuilder2, "  ");
                    CalcUtils.appendText(resultValue, stringbuilder2, "  ");
                    String s_results = CalcUtils.appendSelectionToString(thirdUnitSpinner, stringbuilder2);


                    // Save time in epoch milliseconds, stored as text in the time column.
                    long myDate = Calendar.getInstance().getTimeInMillis();
                    boolean b = true;
                    CalculationDbHelper dbHelper = new CalculationDbHelper(getApplicationContext());
                    // The helper's database field is set to a writable handle before the insert
                    // and closed right after.
                    dbHelper.database = dbHelper.getWritableDatabase();
                    ContentValues contentvalues = new ContentValues();
                    contentvalues.put("type", filtername);
                    contentvalues.put("diameter", s_inputs);
                    contentvalues.put("t_weight_kg", s_results);
                    contentvalues.put("name1", (String) null);
                    contentvalues.put("time", String.valueOf(myDate));

                    // SQLiteDatabase.insert returns -1 on failure; in that case no toast is shown.
                    if (dbHelper.database.insert("my_values", null, contentvalues) == -1) {
                        b = false;
                    }
                    dbHelper.close();

                    if (b)
                        Toast.makeText(RL_Low_Pass_Filter.this, "Saved.", Toast.LENGTH_SHORT).show();

                }
            }
        });


        shareButton = (TextView) findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing requires both inputs to be non-empty, the same as saving.
                if (CalcUtils.textEquals(RL_Low_Pass_Filter.this.firstValue, "")
                        || CalcUtils.textEquals(RL_Low_Pass_Filter.this.secondValue, "")) {

                    Toast.makeText(RL_Low_Pass_Filter.this, "Attention : Perform some calculation first.", Toast.LENGTH_SHORT).show();
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Share text is the title, each input as label : value : unit, a results
                    // header, the result line, then closing store text followed by this app's
                    // package name.
                    CalcUtils.appendText(title, sb, "\n");
                    CalcUtils.appendText(RL_Low_Pass_Filter.this.firstLabel, sb, " : ");
                    CalcUtils.appendInput(RL_Low_Pass_Filter.this.firstValue, sb, " : ");
                    CalcUtils.appendSelection(RL_Low_Pass_Filter.this.firstUnitSpinner, sb, "\n");

                    CalcUtils.appendText(RL_Low_Pass_Filter.this.secondLabel, sb, " : ");
                    CalcUtils.appendInput(RL_Low_Pass_Filter.this.secondValue, sb, " : ");
                    CalcUtils.appendSelection(RL_Low_Pass_Filter.this.secondUnitSpinner, sb, "\n\t\t\t\tResults\t\t\n");

                    CalcUtils.appendText(resultLabel, sb, "  ");
                    CalcUtils.appendText(resultValue, sb, " : ");
                    CalcUtils.appendSelection(thirdUnitSpinner, sb, "\n\t\t\t\t \t\t\nYou can also try it by using Filter Design Calculation App \nhttps://play.google.com/store/apps/details?id=");


                    String s_string = sb.append(RL_Low_Pass_Filter.this.getPackageName()).append("\n\n").toString();
                    // ACTION_SEND with type text/plain passes the text to an app that accepts
                    // shared plain text.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, s_string);
                    intent.setType("text/plain");
                    RL_Low_Pass_Filter.this.startActivity(intent);
                }
            }
        });

    }

    /**
     * Formats a number as mantissa×10 with a superscript exponent: 0.00000123 gives 1.23×10⁻⁶. The
     * mantissa uses English digits with at least one fraction digit.
     */
    public static String formatScientific(double value) {
        // Locale.ENGLISH fixes the dot as the decimal separator, which the "10.0" check below
        // relies on.
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        formatter.setMinimumFractionDigits(1);

        // Infinity, NaN and zero skip the exponent math and print as the formatter renders them.
        if (Double.isInfinite(value) || Double.isNaN(value) || value == 0) {
            return formatter.format(value);
        }

        // floor(log10|v|) puts the mantissa in [1, 10): for 0.00000123, log10 ≈ -5.91, so the
        // exponent is -6 and the mantissa is 1.23.
        double exponent = Math.floor(Math.log10(Math.abs(value)));
        double mantissa = value / Math.pow(10, exponent);
        // Rounding the mantissa can turn 9.9996 into "10.0"; shifting one decade prints 1.0×10⁷
        // instead of 10.0×10⁶.
        if (formatter.format(Math.abs(mantissa)).equals("10.0")) { mantissa /= 10; exponent++; }

        // The exponent is whole after floor, so the long cast only drops the .0.
        String exponentStr = String.valueOf((long) exponent);

        StringBuilder sb = new StringBuilder();
        sb.append(formatter.format(mantissa)).append("\u00d710");

        // Each character of the exponent, minus sign included, is replaced by its superscript
        // form.
        for (int i = 0; i < exponentStr.length(); i++) {
            char digit = exponentStr.charAt(i);
            char superscriptDigit;

            switch (digit) {
                case '-':
                    superscriptDigit = '\u207b';
                    break;
                // Superscript 1, 2 and 3 lie outside the run that starts at U+2070, so they are
                // mapped one by one.
                case '1':
                    superscriptDigit = '\u00b9';
                    break;
                case '2':
                    superscriptDigit = '\u00b2';
                    break;
                case '3':
                    superscriptDigit = '\u00b3';
                    break;
                default:
                    // 0 and 4 to 9 are offsets from U+2070: '6' maps to U+2076.
                    superscriptDigit = (char) (0x2070 + (digit - '0'));
                    break;
            }
            sb.append(superscriptDigit);
        }

        return sb.toString();
    }

}
