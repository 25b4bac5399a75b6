/*
 * Runs a calculator screen with two numeric inputs, three unit spinners, a result field and four
 * radio modes. A calculate click converts both inputs to base units by spinner position and passes
 * them with π, 2 and √2 to CalcUtils.solve. It then rescales the answer to the third spinner's
 * unit and prints it in grouped decimal or scientific form. Any spinner change re-runs whichever
 * calculate listener is installed, and FilterModeListener replaces that listener, the labels and
 * the unit lists on each mode change by writing this activity's public fields. Save stores the
 * labelled inputs and result as one database row, and share sends them as plain text.
 */
package calculation.world.filter_design_calculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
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

/**
 * The public view fields are shared state: FilterModeListener and the mode click listeners read
 * and reassign them, so onCreate must have filled them before any radio or click event arrives.
 */
public class Butter_Worth_High_Pass_Filter extends Activity {

    /**
     * Despite their names these spinners hold whatever unit list the current mode gives them; only
     * the position order of their entries is fixed.
     */
    public Spinner capacitanceUnitSpinner, frequencyUnitSpinner, resistanceUnitSpinner;

    /**
     * The third and fourth inputs are kept at zero height here and in every mode.
     */
    public EditText firstValueInput, secondValueInput, thirdValueInput, fourthValueInput;

    /**
     * Save and share copy resultView's text as it stands, so they report the last result or the
     * empty text left by a failed calculation.
     */
    public TextView firstLabel, secondLabel, thirdLabel, resultView;

    public TextView calculateButton, saveButton, shareButton;


    @SuppressLint("SetTextI18n")
     @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.design_4);

            // The completion callback does nothing, and the banner request below is sent without
            // waiting for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
               AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            mAdView.loadAd(adRequest);


            TextView image;

            image = findViewById(R.id.image);
            image.setBackgroundResource(R.drawable.butterworth_high1);

            TextView titleView = findViewById(R.id.text);
            // This title is also stored as the saved row's type and heads the shared text.
            titleView.setText("ButterWorth High Pass Filter Calculation");

            ImageView saveBtn = findViewById(R.id.save_btn);
            saveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The save icon opens the History screen; it does not store the current
                    // result.
                    Intent intent = new Intent(Butter_Worth_High_Pass_Filter.this, History.class);
                    startActivity(intent);
                }
            });


            ImageView back = findViewById(R.id.back_btn);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });


            calculateButton = findViewById(R.id.calculate);
            saveButton = findViewById(R.id.save);
            shareButton = findViewById(R.id.share);

            firstValueInput = findViewById(R.id.enter_value);
            secondValueInput = findViewById(R.id.enter_value2);
            thirdValueInput = findViewById(R.id.enter_value3);
            // Zero height hides the input, and passing the params back through setLayoutParams
            // makes the view lay out again with the new height.
            thirdValueInput.getLayoutParams().height = 0;
            thirdValueInput.setLayoutParams(thirdValueInput.getLayoutParams());
            fourthValueInput = findViewById(R.id.enter_value4);
            fourthValueInput.getLayoutParams().height = 0;
            fourthValueInput.setLayoutParams(fourthValueInput.getLayoutParams());

            RadioButton r1 =  findViewById(R.id.one);
            r1.setText("Resistance in Filter Ra");
            RadioButton r2 =  findViewById(R.id.two);
            r2.setText("Resistance in Filter Rb");
            RadioButton r3 =  findViewById(R.id.three);
            r3.setText("Capacitance ");
            RadioButton r4 =  findViewById(R.id.four);
            r4.setText("Cut.off Frequency");


            // The labels and unit lists set below match FilterModeListener's mode one, so the
            // screen starts in that arrangement before any radio change.
            firstLabel = findViewById(R.id.a);
            firstLabel.setText("Capacitance :  ");

            secondLabel = findViewById(R.id.b);
            secondLabel.setText("Frequency :");

            thirdLabel = findViewById(R.id.a1);
            thirdLabel.setText("Resistance Ra ");

            resultView = findViewById(R.id.f1);



            capacitanceUnitSpinner = findViewById(R.id.spinner_1);
            // Every unit list keeps the order base, milli, micro, nano, pico, kilo, mega, giga,
            // because the calculation's eight-entry conversion arrays are indexed by spinner
            // position; reordering or inserting an entry would scale values by the wrong power of
            // ten.
            ArrayList<String> list = CalcUtils.listOf("F", "mF", "\u00b5F", "nF", "pF");
            list.add("KF");
            list.add("MF");
            list.add("GF");

            ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, list);
            dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item );
            capacitanceUnitSpinner.setAdapter(dataAdapter);


            frequencyUnitSpinner = findViewById(R.id.spinner_2);
            ArrayList<String> list1 = CalcUtils.listOf( "HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
            list1.add("KHZ");
            list1.add("MHZ");
            list1.add("GHZ");

            ArrayAdapter dataAdapter1 = new ArrayAdapter(this, R.layout.spinner_item, list1);
            dataAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item );
            frequencyUnitSpinner.setAdapter(dataAdapter1);

            resistanceUnitSpinner = findViewById(R.id.spinner_3);
            ArrayList<String> list2 = CalcUtils.listOf( "\u03a9", "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
            list2.add("K\u03a9");
            list2.add("M\u03a9");
            list2.add("G\u03a9");

            ArrayAdapter dataAdapter2 = new ArrayAdapter(this, R.layout.spinner_item, list2);
            dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item );
            resistanceUnitSpinner.setAdapter(dataAdapter2);


             // Each selection change calls performClick, which runs whatever listener
             // calculateButton holds at that moment, so picking another unit refreshes the result
             // in the current mode; the two listeners below do the same.
             capacitanceUnitSpinner.setOnItemSelectedListener(
                     new AdapterView.OnItemSelectedListener(){
                         public void onItemSelected(
                                 AdapterView<?> adapterView, View view, int i, long l) {
                             calculateButton.performClick();
                         }

                         public void onNothingSelected(AdapterView<?> adapterView) {
                         }
                     });
                // ==============  listeners to always "click" the recalculate button
            frequencyUnitSpinner.setOnItemSelectedListener(
                    new AdapterView.OnItemSelectedListener(){
                        public void onItemSelected(
                                AdapterView<?> adapterView, View view, int i, long l) {
                            calculateButton.performClick();
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
            resistanceUnitSpinner.setOnItemSelectedListener(
                    new AdapterView.OnItemSelectedListener(){
                        public void onItemSelected(
                                AdapterView<?> adapterView, View view, int i, long l) {
                            calculateButton.performClick();
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
        // This listener does the same arithmetic as ModeOneClickListener and is replaced by
        // FilterModeListener on the first mode change.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only emptiness is checked here. Text that Double.parseDouble rejects throws,
                    // and the outer catch clears the result.
                    if (!firstValueInput.getText().toString().equals("") &&
                            !secondValueInput.getText().toString().equals("")) {

                        // Hiding the keyboard is best effort: getCurrentFocus returns null when
                        // nothing has focus, and any failure is swallowed so the calculation still
                        // runs.
                        try {
                            InputMethodManager imm =
                                    (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }


                        int c, f, r;
                        // All three lists hold eight entries, so valid positions are 0 to 7 and
                        // line up with the arrays below.
                        c = capacitanceUnitSpinner.getSelectedItemPosition();
                        f = frequencyUnitSpinner.getSelectedItemPosition();
                        r = resistanceUnitSpinner.getSelectedItemPosition();
                        double b = Double.parseDouble(firstValueInput.getText().toString());
                        double a = Double.parseDouble(secondValueInput.getText().toString());

                        // cValues[i] is the first value in base units when the spinner sits at
                        // position i: 10 at position 2 (micro) gives 10/1.0E6 = 1.0E-5.
                        double[] cValues = new double[] { b, b/1.0E3, b/1.0E6,
                                b/1.0E9, b/1.0E12, b/1.0E-3, b/1.0E-6, b/1.0E-9 };

                        // fValues converts the second value the same way: 2 at position 5 (kilo)
                        // gives 2/1.0E-3 = 2000.
                        double[] fValues = new double[] { a, a/1.0E3, a/1.0E6,
                                a/1.0E9, a/1.0E12, a/1.0E-3, a/1.0E-6, a/1.0E-9 };

                        // multArray goes the other way, from a base-unit result to the third
                        // spinner's unit: 0.002 at position 1 (milli) becomes 0.002 × 1.0E3 = 2.
                        double[] multArray = new double[] { 1, 1.0E3, 1.0E6, 1.0E9, 1.0E12,
                                1.0E-3, 1.0E-6, 1.0E-9 };

                        // CalcUtils.solve receives π times the base-unit first value, the
                        // base-unit second value, and the constants 2 and √2; its answer is taken
                        // as base units and rescaled by multArray.
                        final double sqrt2 = Math.sqrt(2);
                        final double pi = Math.PI;

                        // A spinner index outside 0..7, such as -1 with no selection, throws here
                        // and the outer catch clears the result.
                        double result = (CalcUtils.solve(pi * cValues[c], fValues[f], 2, sqrt2)) * multArray[r];

                        // Values under 5.0E-6, which includes zero and negatives, and values of
                        // 1000000 or more go to formatScientific; NaN fails both tests and lands
                        // in the last branch too.
                        if (result < 5.0E-6) {
                            resultView.setText(formatScientific(result));
                        } else if (result < 1000000) {
                            // In between, the number uses the default locale's grouping and up to
                            // seven decimals, for example 1234.5 shows as 1,234.5 in an English
                            // locale.
                            DecimalFormat dec = new DecimalFormat("#,###.#######");
                            resultView.setText(Html.fromHtml(dec.format(result)));
                        } else {
                            resultView.setText(formatScientific(result));
                        }

                    } else {

                        // Only the first empty field gets an error; when both are blank the second
                        // is flagged on a later click, after the first is filled.
                        if(TextUtils.isEmpty(firstValueInput.getText().toString())) {
                            firstValueInput.setError("Enter value");
                        } else if(TextUtils.isEmpty(secondValueInput.getText().toString())) {
                            secondValueInput.setError("Enter value");
                        }
                    }
                } catch (Exception e) {
                    // Unparsable text, a bad spinner position or any other exception leaves the
                    // result blank.
                    resultView.setText("");
                }
            }
        });

        // The listener is given this activity so its mode cases and click listeners can rewrite
        // the fields above.
        RadioGroup radio = findViewById(R.id.radio);
        radio.setOnCheckedChangeListener(new FilterModeListener(this, radio));


        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toastMessage;
                // The guard tests only the first input's text; the result is saved as shown,
                // whether or not a calculation filled it.
                if(CalcUtils.textEquals(firstValueInput, "")) {
                    toastMessage = "Perform some calculation first.";
                } else {

                    String type = titleView.getText().toString();

                    final StringBuilder inputsBuilder = new StringBuilder();

                    // The inputs text holds the first label, value and unit, then the second
                    // label, value and unit; the string returned by appendSelectionToString is
                    // what gets stored.
                    CalcUtils.appendText(firstLabel, inputsBuilder, "  ");
                    CalcUtils.appendInput(firstValueInput, inputsBuilder, "  ");
                    CalcUtils.appendSelection(capacitanceUnitSpinner, inputsBuilder, "\n");

                    CalcUtils.appendText(secondLabel, inputsBuilder, "  ");
                    CalcUtils.appendInput(secondValueInput, inputsBuilder, "  ");
                    String inputs = CalcUtils.appendSelectionToString(frequencyUnitSpinner, inputsBuilder);

                    // The results text is a heading line followed by the third label, the result
                    // text and the third spinner's unit.
                    final StringBuilder resultsBuilder = CalcUtils.newBuilder("Results : \n");

                    CalcUtils.appendText(thirdLabel, resultsBuilder, "  ");
                    CalcUtils.appendText(resultView, resultsBuilder, "  ");

                    String results = CalcUtils.appendSelectionToString(resistanceUnitSpinner, resultsBuilder);

                    final Calendar cal = Calendar.getInstance();
                    // The time is epoch milliseconds, stored as a string.
                    long time = cal.getTimeInMillis();

                    CalculationDbHelper calculationDbHelper = new CalculationDbHelper(getApplicationContext());

                    SQLiteDatabase db_write = calculationDbHelper.getWritableDatabase();
                    // The insert below goes through the helper's database field, so that field
                    // must hold the writable handle first.
                    calculationDbHelper.database = db_write;

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("type", type);
                    // Column names are used as they stand: inputs go under diameter, results under
                    // t_weight_kg, and name1 stays null.
                    contentValues.put("diameter", inputs);
                    contentValues.put("t_weight_kg", results);
                    contentValues.put("name1", (String) null);
                    contentValues.put("time", time + "");


                    // insert returns -1 when the row is not written; in that case the handler
                    // returns before the toast, so nothing is shown.
                    long value = calculationDbHelper.database.insert("my_values", null, contentValues);
                    calculationDbHelper.close();
                    boolean booleanResult = false;
                    if (value == -1) {
                        booleanResult = false;
                    } else {
                        booleanResult = true;
                    }

                    if (!booleanResult) {
                        return;
                    }
                    toastMessage = "Saved.";
                }

                android.widget.Toast.makeText(Butter_Worth_High_Pass_Filter.this, toastMessage, android.widget.Toast.LENGTH_SHORT).show();
            }
        });

        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CalcUtils.textEquals(firstValueInput, "")) {
                    Toast.makeText(Butter_Worth_High_Pass_Filter.this, "Attention : Perform some calculation first.", Toast.LENGTH_SHORT).show();
                } else {

                    final StringBuilder results = new StringBuilder();

                    // The shared text is the title, each input line as label, value and unit, a
                    // Results heading, then the third label, result and unit.
                    CalcUtils.appendText(titleView, results, "\n");

                    CalcUtils.appendText(firstLabel, results, " : ");
                    CalcUtils.appendInput(firstValueInput, results, " : ");
                    CalcUtils.appendSelection(capacitanceUnitSpinner, results, "\n");
                    CalcUtils.appendText(secondLabel, results, " : ");
                    CalcUtils.appendInput(secondValueInput, results, " : ");
                    CalcUtils.appendSelection(frequencyUnitSpinner, results, "\n\t\t\t\tResults\t\t\n");

                    CalcUtils.appendText(thirdLabel, results, "  ");
                    CalcUtils.appendText(resultView, results, " : ");
                    // The last separator ends with a store-page prefix that the appended package
                    // name completes.
                    CalcUtils.appendSelection(resistanceUnitSpinner, results, "\n\t\t\t\t \t\t\nYou can also try it by using Filter Design Calculation App \nhttps://play.google.com/store/apps/details?id=");

                    final String text = results.append(getPackageName())
                            .append("\n\n").toString();
                    // ACTION_SEND with type text/plain hands the text to an app that accepts
                    // shared text.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    sendIntent.setType("text/plain");

                    startActivity(sendIntent);

                }
            }
        });

    }

    // Formats a value as mantissa followed by "×10" and a superscript exponent
    public static String formatScientific(double value) {
        // Locale.ENGLISH fixes the decimal point; the default maximum of three fraction digits
        // applies and at least one is kept, so 1.23456 prints as 1.235 and 2 as 2.0.
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        formatter.setMinimumFractionDigits(1);
        // Infinity, NaN and zero are formatted as they are, with no exponent part.
        if (Double.isInfinite(value) || Double.isNaN(value) || value == 0) return formatter.format(value);
        // For 0.00000123, log10 is about -5.91, so the magnitude is -6 and the mantissa 1.23,
        // giving 1.23×10 with a superscript -6.
        double magnitude = Math.floor(Math.log10(Math.abs(value)));
        double scientificFormat = value / Math.pow(10, magnitude);
        // Rounding can lift the mantissa to ten: 9.9996E-7 has mantissa 9.9996, which formats as
        // 10.0, so it becomes 0.99996 with magnitude -6 and prints as 1.0 with exponent -6. abs
        // makes the same check work for negative values.
        if (formatter.format(Math.abs(scientificFormat)).equals("10.0")) {
            scientificFormat /= 10;
            magnitude++;
        }
        String power = String.valueOf((long) magnitude);
        StringBuilder builder = new StringBuilder().append(formatter.format(scientificFormat)).append("\u00d710");
        for (int length = power.length(), i = 0; i < length; i++) {
            char x = power.charAt(i);
            switch (x) {
                case '-':
                    builder.append('\u207b');
                    break;
                // Superscript 1, 2 and 3 sit apart from the other superscript digits, so they need
                // their own cases.
                case '1':
                    builder.append('\u00b9');
                    break;
                case '2':
                    builder.append('\u00b2');
                    break;
                case '3':
                    builder.append('\u00b3');
                    break;
                default:
                    // 0 and 4 to 9 are shifted from their ASCII codes by one fixed offset.
                    builder.append((char) (x + 8304 - 48));
                    break;
            }
        }
        return builder.toString();
    }
}
