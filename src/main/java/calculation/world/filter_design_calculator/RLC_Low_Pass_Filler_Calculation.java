/*
 * Runs a calculator screen for an RLC low-pass filter, where two numeric inputs, each with a unit
 * spinner, produce a third value in a chosen unit that is shown in resultView. onCreate finds the
 * views, fills the spinners and attaches every listener. At startup the result is the capacitance
 * C = 1 / (4π² f² L). A RadioChangeListener on the radio group can later relabel the fields,
 * refill the spinners and replace the calculate listener. Because any unit change clicks the
 * calculate view, and save and share read the current labels and spinners, all three follow
 * whichever mode is active.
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
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.data.db.CalculationDbHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Activity whose view fields are public so that RadioChangeListener can reassign them, relabel
 * them and give the calculate view a new listener when the mode changes.
 */
public class RLC_Low_Pass_Filler_Calculation extends Activity {
    /**
     * The label texts are also the captions that save and share write out, so relabelling a field
     * changes what those buttons produce.
     */
    public TextView inductanceLabel, frequencyLabel, capacitanceLabel;
    public TextView resultView;
    /**
     * firstValueInput and secondValueInput are the two operands; what they mean follows the
     * labels, which are frequency and inductance at startup.
     */
    public EditText firstValueInput;
    public EditText secondValueInput;
    public EditText thirdValueInput;
    /**
     * Despite their names, these spinners hold whatever unit lists the active mode gives them; the
     * calculations use only the selected positions 0 to 7, as indexes into the scale tables.
     */
    public Spinner frequencyUnitSpinner;
    public Spinner inductanceUnitSpinner;
    public Spinner capacitanceUnitSpinner;
    /**
     * calculateButton is a TextView used as a button; the spinner listeners call performClick on
     * it, so they run whichever click listener was set on it last.
     */
    public TextView calculateButton, shareButton;
    public TextView saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_r_l_c__fillter__calculation);

        // The completion callback is empty and the banner request below is sent without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        mAdView.loadAd(new AdRequest(requestBuilder));

        // The filter diagram is drawn as the background of a TextView.
        final TextView mTextView = findViewById(R.id.image);
        mTextView.setBackgroundResource(R.drawable.rlc_low1);


        final TextView title = findViewById(R.id.text);
        title.setText("RLC Low Pass Filter Calculation");

        // The view with id save_btn starts the History activity; storing a result is done by the
        // separate save view further down.
        ImageView history = findViewById(R.id.save_btn);
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RLC_Low_Pass_Filler_Calculation.this, History.class);
                RLC_Low_Pass_Filler_Calculation.this.startActivity(intent);
            }
        });
        ImageView back = findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RLC_Low_Pass_Filler_Calculation.this.finish();

            }
        });

        // calculateButton and the two inputs are stored in fields because every listener below,
        // and those in RadioChangeListener, read them through those fields.
        calculateButton = findViewById(R.id.calculate);
        firstValueInput = findViewById(R.id.enter_value);
        secondValueInput = findViewById(R.id.enter_value2);

        // labels
        frequencyLabel = findViewById(R.id.a);
        frequencyLabel.setText("Frequency :");
        inductanceLabel = findViewById(R.id.b);
        inductanceLabel.setText("Inductance :");
        capacitanceLabel = findViewById(R.id.a1);
        capacitanceLabel.setText("Capacitance :");
        resultView = findViewById(R.id.f1);

        thirdValueInput = findViewById(R.id.f22);

        // Each unit list follows the order base, milli, micro, nano, pico, kilo, mega, giga, and
        // the scale tables in the calculate handler are indexed by spinner position, so the lists
        // and the tables must keep the same order.
        frequencyUnitSpinner = findViewById(R.id.spinner_1);
        ArrayList<String> freqUnits = new ArrayList<String>();
        freqUnits.add("HZ");
        freqUnits.add("mHZ");
        freqUnits.add("µHZ");
        freqUnits.add("nHZ");
        freqUnits.add("pHZ");
        freqUnits.add("KHZ");
        freqUnits.add("MHZ");
        freqUnits.add("GHZ");
        ArrayAdapter<String> freqAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, freqUnits);
        freqAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        frequencyUnitSpinner.setAdapter(freqAdapter);

        inductanceUnitSpinner = findViewById(R.id.spinner_2);
        ArrayList<String> indUnits = new ArrayList<String>();
        indUnits.add("H");
        indUnits.add("mH");
        indUnits.add("µH");
        indUnits.add("nH");
        indUnits.add("pH");
        indUnits.add("KH");
        indUnits.add("MH");
        indUnits.add("GH");
        ArrayAdapter<String> indAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, indUnits);
        indAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        inductanceUnitSpinner.setAdapter(indAdapter);

        capacitanceUnitSpinner = findViewById(R.id.spinner_3);
        ArrayList<String> capUnits = new ArrayList<String>();
        capUnits.add("F");
        capUnits.add("mF");
        capUnits.add("µF");
        capUnits.add("nF");
        capUnits.add("pF");
        capUnits.add("KF");
        capUnits.add("MF");
        capUnits.add("GF");
        ArrayAdapter<String> capAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, capUnits);
        capAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        capacitanceUnitSpinner.setAdapter(capAdapter);


        // listeners for units change

        frequencyUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Re-running the calculation on each unit change keeps the result in step with the
            // spinners; if an input is empty, the click ends in the branch that marks the empty
            // field instead.
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        inductanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        capacitanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This startup handler computes capacitance; RadioChangeListener may swap it for one of
        // its own listeners, which follow the same flow with other formulas.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The check is for exact empty text only; text that is present but not a
                    // number passes here and fails at parseDouble.
                    if (!firstValueInput.getText().toString().equals("") && !secondValueInput.getText().toString().equals("")) {
                        try {
                            // getCurrentFocus can return null, and the empty catch stops that from
                            // aborting the calculation.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        // inputs are scaled to base units by the selected unit, expVal scales the result
                        int val1 = frequencyUnitSpinner.getSelectedItemPosition();
                        int val2 = inductanceUnitSpinner.getSelectedItemPosition();
                        int val3 = capacitanceUnitSpinner.getSelectedItemPosition();

                        // Text that Double.parseDouble rejects throws into the outer catch, which
                        // clears the result.
                        double d1Value = Double.parseDouble(firstValueInput.getText().toString());
                        double d2Value = Double.parseDouble(secondValueInput.getText().toString());

                        // dval[i] converts the first input to base units for unit position i:
                        // positions 1 to 4 divide by 10^3, 10^6, 10^9 and 10^12, and positions 5
                        // to 7 multiply by 10^3, 10^6 and 10^9, so 1 KHZ at position 5 becomes 1 /
                        // 0.001 = 1000 Hz.
                        double[] dval = new double[8];
                        dval[0] = d1Value;
                        dval[1] = d1Value / 1000;
                        dval[2] = d1Value / 1000000;
                        dval[3] = d1Value / 1000000000;
                        dval[4] = d1Value / 1000000000000.0;
                        dval[5] = d1Value / 0.001;
                        dval[6] = d1Value / 0.000001;
                        dval[7] = d1Value / 0.000000001;

                        // The second input uses the same scale, so 1 mH at position 1 becomes
                        // 0.001 H.
                        double[] dval2 = new double[8];
                        dval2[0] = d2Value;
                        dval2[1] = d2Value / 1000;
                        dval2[2] = d2Value / 1000000;
                        dval2[3] = d2Value / 1000000000;
                        dval2[4] = d2Value / 1000000000000.0;
                        dval2[5] = d2Value / 0.001;
                        dval2[6] = d2Value / 0.000001;
                        dval2[7] = d2Value / 0.000000001;

                        // expVal reverses the scale for the output unit: position 2 (µF)
                        // multiplies a farad value by 10^6, and position 5 (KF) multiplies it by
                        // 0.001.
                        double[] expVal = new double[8];
                        expVal[0] = 1;
                        expVal[1] = 1000;
                        expVal[2] = 1000000;
                        expVal[3] = 1000000000;
                        expVal[4] = 1000000000000.0;
                        expVal[5] = 0.001;
                        expVal[6] = 0.000001;
                        expVal[7] = 0.000000001;

                        // With 1 KHZ and 1 mH the denominator is 1000 × 1000 × 0.001 × π² × 4 ≈
                        // 39478.4, so the result is 2.53303e-5 F, or about 25.3302959 when µF is
                        // selected. A zero frequency or inductance gives Infinity, not an
                        // exception.
                        double capacitance = (1
                                / (dval[val1]
                                * dval[val1]
                                * dval2[val2]
                                * (Math.PI * Math.PI)
                                * 4))
                                * expVal[val3];
                        // Values below 5e-6, which includes zero and every negative value, and
                        // values of 1000000 or more are shown in scientific form; the rest use
                        // grouping and up to seven decimals, so 1234.5 shows as 1,234.5.
                        if (capacitance < 5e-6)
                            resultView.setText(formatWithSuperscriptExponent(capacitance));
                        else if (capacitance < 1000000)
                            resultView.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(capacitance)));
                        else
                            resultView.setText(formatWithSuperscriptExponent(capacitance));


                    } else {
                        // Only one field is flagged per click, because an empty first input
                        // returns before the second input is checked.
                        if (TextUtils.isEmpty(firstValueInput.getText().toString())) {
                            firstValueInput.setError("Enter value");
                            return;

                        }
                        if (TextUtils.isEmpty(secondValueInput.getText().toString())) {
                            secondValueInput.setError("Enter value");


                        }
                    }
                } catch (Exception e) {
                    // Any failure leaves an empty result rather than the value from the previous
                    // calculation.
                    resultView.setText("");
                }
            }
        });

        // A change of the checked button passes control to RadioChangeListener, which rebuilds the
        // spinners, the labels and the calculate listener for the chosen mode.
        final RadioGroup group = findViewById(R.id.radioAlgorithms);
        group.setOnCheckedChangeListener(new RadioChangeListener(this, group));

        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs only non-empty inputs, not a finished calculation; the stored
                // result is whatever resultView shows at that moment, which may be empty.
                if (!firstValueInput.getText().toString().equals("") && !secondValueInput.getText().toString().equals("")) {
                    // Every piece is read from the current labels, inputs and spinners, so a save
                    // made after a mode change records that mode's captions and units.
                    String type = title.getText().toString();
                    StringBuilder sb = new StringBuilder();
                    sb.append(frequencyLabel.getText().toString()).append("  ");
                    sb.append(firstValueInput.getText().toString()).append("  ");
                    sb.append(frequencyUnitSpinner.getSelectedItem().toString()).append("\n");
                    sb.append(inductanceLabel.getText().toString()).append("  ");
                    sb.append(secondValueInput.getText().toString()).append("  ");
                    String inputs = sb.append(inductanceUnitSpinner.getSelectedItem().toString()).toString();

                    StringBuilder resultsBuilder = new StringBuilder("Results : \n");
                    resultsBuilder.append(capacitanceLabel.getText().toString()).append("  ");
                    resultsBuilder.append(resultView.getText().toString()).append("  ");
                    String results = resultsBuilder.append(capacitanceUnitSpinner.getSelectedItem().toString()).toString();
                    // The save time is stored as text holding epoch milliseconds.
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    // A new helper is opened for each save and is closed straight after the single
                    // insert.
                    CalculationDbHelper dbHelper = new CalculationDbHelper(RLC_Low_Pass_Filler_Calculation.this.getApplicationContext());
                    dbHelper.database = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("type", type);
                    values.put("diameter", inputs);
                    values.put("t_weight_kg", results);
                    values.put("name1", (String) null);
                    values.put("time", "" + timeInMillis);
                    // SQLiteDatabase.insert returns -1 on failure; in that case the handler
                    // returns with no message, and only a successful insert shows a toast.
                    boolean addData = dbHelper.database.insert("my_values", null, values) != -1L;
                    dbHelper.close();
                    if (addData == false) {
                        return;
                    } else {
                        Toast.makeText(RLC_Low_Pass_Filler_Calculation.this, "Saved.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RLC_Low_Pass_Filler_Calculation.this, "Perform some calculation first.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing uses the same non-empty-input guard as saving.
                if (!firstValueInput.getText().toString().equals("") && !secondValueInput.getText().toString().equals("")) {
                    // The text lists the title, each input with its unit, a Results heading, the
                    // result with its unit, and a closing line whose store link ends in this app's
                    // package name.
                    StringBuilder sb = new StringBuilder();
                    sb.append(title.getText().toString()).append("\n");
                    sb.append(frequencyLabel.getText().toString()).append(" : ");
                    sb.append(firstValueInput.getText().toString()).append(" : ");
                    sb.append(frequencyUnitSpinner.getSelectedItem().toString()).append("\n");
                    sb.append(inductanceLabel.getText().toString()).append(" : ");
                    sb.append(secondValueInput.getText().toString()).append(" : ");
                    sb.append(inductanceUnitSpinner.getSelectedItem().toString()).append("\n\t\t\t\tResults\t\t\n");
                    sb.append(capacitanceLabel.getText().toString()).append("  ");
                    sb.append(resultView.getText().toString()).append(" : ");
                    sb.append(capacitanceUnitSpinner.getSelectedItem().toString()).append("\n\t\t\t\t \t\t\nYou can also try it by using Filter Design Calculation App \n"+
                            "https://play.google.com/store/apps/details?id=");
                    sb.append(getPackageName());
                    sb.append("\n\n");
                    String k = sb.toString();
                    // ACTION_SEND with text/plain lets any app that accepts shared text receive
                    // the message.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, k);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);

                } else {
                    Toast.makeText(RLC_Low_Pass_Filler_Calculation.this, "Attention : Perform some calculation first.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Turns a value into a mantissa followed by ×10 and a superscript exponent; for example
     * 2.53302959e-5 becomes 2.533×10⁻⁵, because the mantissa keeps at least one and at most three
     * fraction digits.
     */
    public static String formatWithSuperscriptExponent(double original) {

        // Locale.ENGLISH fixes the decimal separator as '.' whatever the device locale, and the
        // "10.0" test below depends on that.
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        formatter.setMinimumFractionDigits(1);

        // Infinity, NaN and zero have no finite log10, so they are returned as the formatter
        // prints them, with no exponent.
        if (Double.isInfinite(original) || Double.isNaN(original) || original == 0) {
            return formatter.format(original);
        }
        // For 2.533e-5, log10 is about -4.596, the floor gives -5, and dividing by 10^-5 leaves
        // newValue = 2.533.
        double exponent = Math.floor(Math.log10(Math.abs(original)));
        double newValue = original / Math.pow(10, exponent);
        // Rounding to three decimals can make a mantissa such as 9.9996 print as "10.0". It is
        // then moved one place, so 99996 prints as 1.0×10⁵ rather than 10.0×10⁴.
        if (formatter.format(Math.abs(newValue)).equals("10.0")) { newValue /= 10; exponent++; }

        // The cast to long drops the ".0", so each character is either a digit or a leading minus
        // sign.
        String exponentAsString = String.valueOf((long) exponent);
        int length = exponentAsString.length();

        StringBuilder resultBuilder = new StringBuilder();
        resultBuilder.append(formatter.format(newValue))
                .append("×10");

        for (int i = 0; i < length; i++) {
            char exponentChar = exponentAsString.charAt(i);
            char superscriptChar;
            // Superscript one, two and three are in the Latin-1 block and need their own cases;
            // superscript zero and four to nine follow U+2070 in digit order, so the default case
            // adds the digit to U+2070.
            switch (exponentChar) {
                case '-':
                    superscriptChar = '\u207B';
                    break;
                case '1':
                    superscriptChar = '\u00B9';
                    break;
                case '2':
                    superscriptChar = '\u00B2';
                    break;
                case '3':
                    superscriptChar = '\u00B3';
                    break;
                default:
                    superscriptChar = (char) (exponentChar - '0' + '\u2070');
                    break;
            }
            resultBuilder.append(superscriptChar);
        }

        return resultBuilder.toString();

    }

}
