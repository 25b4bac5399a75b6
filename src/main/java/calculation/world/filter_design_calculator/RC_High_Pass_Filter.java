/*
 * Hosts the RC high-pass filter calculator screen and sets it up in resistance mode. onCreate
 * loads an ad, wires the back and history buttons, captions the three radio buttons, fills three
 * unit spinners with eight units each and installs a click handler computing R = 1 / (2π·C·f). A
 * RadioSelectionListener later rewires the same public fields and replaces that handler for the
 * other two modes. Save stores the labelled inputs and result in the my_values table, and share
 * sends them as plain text. formatScientific is the formatter that every calculate handler uses
 * for very small or very large values.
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

public class RC_High_Pass_Filter extends Activity {
    /**
     * These public view fields are shared with RadioSelectionListener and the calculate handlers.
     * Their names fit the resistance mode only, because other modes relabel and reuse the same
     * views.
     */
    public TextView firstInputLabel;
    public TextView resultLabel1;
    public EditText firstInput;
    public Spinner capacitanceUnitSpinner;
    public EditText extraInput;
    public TextView saveButton;
    public Spinner resistanceUnitSpinner;
    public TextView secondInputLabel;
    public EditText secondInput;
    /**
     * Every calculate handler writes here, and save and share read the text back.
     */
    public TextView resultView;
    public Spinner frequencyUnitSpinner;
    public TextView shareButton;
    /**
     * Its click listener is replaced on each mode change, and spinner changes click through this
     * field, so they always run the current handler.
     */
    public TextView calculateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_r_l_c__fillter__calculation);
        // The initialization callback is empty, so the ad request below is issued without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest(adRequestBuilder));
        TextView textViewTitle = (TextView) findViewById(R.id.image);
        textViewTitle.setBackgroundResource(R.drawable.rc_high1);
        TextView titleText = (TextView) findViewById(R.id.text);
        titleText.setText("RC High Pass Filter Calculation");
        // save_btn opens the History screen; the separate save TextView further down is the one
        // that writes to the database.
        ImageView buttonSave = (ImageView) findViewById(R.id.save_btn);
        buttonSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intentHis = new Intent(RC_High_Pass_Filter.this, History.class);
                RC_High_Pass_Filter.this.startActivity(intentHis);
            }
        });
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The back image only finishes this activity.
                RC_High_Pass_Filter.this.finish();
            }
        });
        // The captions differ from the ids: capacitance33 is the Resistance mode, inductance33 the
        // Capacitance mode and frequency33 the Cut.off Frequency mode. RadioSelectionListener
        // switches on these same ids.
        this.calculateButton = (TextView) findViewById(R.id.calculate);
        ((RadioButton) findViewById(R.id.capacitance33)).setText("Resistance");
        ((RadioButton) findViewById(R.id.inductance33)).setText("Capacitance");
        ((RadioButton) findViewById(R.id.frequency33)).setText("Cut.off Frequency");
        this.firstInput = (EditText) findViewById(R.id.enter_value);
        this.secondInput = (EditText) findViewById(R.id.enter_value2);
        this.firstInputLabel = (TextView) findViewById(R.id.a);
        this.firstInputLabel.setText("Capacitance :");
        this.secondInputLabel = (TextView) findViewById(R.id.b);
        this.secondInputLabel.setText("Frequency :");
        this.resultLabel1 = (TextView) findViewById(R.id.a1);
        this.resultLabel1.setText("Resistance :");
        this.resultView = (TextView) findViewById(R.id.f1);
        this.extraInput = (EditText) findViewById(R.id.f22);
        // The unit order in every list is base, milli, micro, nano, pico, then kilo, mega, giga.
        // The conversion arrays in every handler index by this position.
        this.capacitanceUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
        ArrayList capacitanceList = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");
        capacitanceList.add("KF");
        capacitanceList.add("MF");
        capacitanceList.add("GF");
        ArrayAdapter<String> dataArray2 = new ArrayAdapter<>(this, R.layout.spinner_item, capacitanceList);
        dataArray2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.capacitanceUnitSpinner.setAdapter(dataArray2);
        this.frequencyUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
        ArrayList frequencyList = CalcUtils.listOf("HZ", "mHZ", "µHZ", "nHZ", "pHZ");
        frequencyList.add("KHZ");
        frequencyList.add("MHZ");
        frequencyList.add("GHZ");
        ArrayAdapter<String> frequencyDataArray = new ArrayAdapter<>(this, R.layout.spinner_item, frequencyList);
        frequencyDataArray.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.frequencyUnitSpinner.setAdapter(frequencyDataArray);
        this.resistanceUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
        ArrayList resistanceList = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");
        resistanceList.add("KΩ");
        resistanceList.add("MΩ");
        resistanceList.add("GΩ");
        ArrayAdapter<String> resistanceDataArray = new ArrayAdapter<>(this, R.layout.spinner_item, resistanceList);
        resistanceDataArray.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.resistanceUnitSpinner.setAdapter(resistanceDataArray);
        // Changing any unit reruns the current mode's calculation by clicking the button, so the
        // result follows the unit without pressing Calculate.
        this.capacitanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RC_High_Pass_Filter.this.calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.frequencyUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RC_High_Pass_Filter.this.calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.resistanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RC_High_Pass_Filter.this.calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // This handler serves resistance mode until a radio change replaces it.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If either input is empty, the first empty field gets the error and nothing
                    // is computed.
                    if (RC_High_Pass_Filter.this.firstInput.getText().toString().equals("") || RC_High_Pass_Filter.this.secondInput.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(RC_High_Pass_Filter.this.firstInput.getText().toString())) {
                            RC_High_Pass_Filter.this.firstInput.setError("Enter value");
                            return;
                        } else if (TextUtils.isEmpty(RC_High_Pass_Filter.this.secondInput.getText().toString())) {
                            RC_High_Pass_Filter.this.secondInput.setError("Enter value");
                            return;
                        }
                    } else {
                        // getCurrentFocus can be null; the swallowed exception lets the
                        // calculation go on.
                        try {
                            ((InputMethodManager) RC_High_Pass_Filter.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(RC_High_Pass_Filter.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        RC_High_Pass_Filter.this.firstInput.getText().toString();
                        RC_High_Pass_Filter.this.secondInput.getText().toString();
                        RC_High_Pass_Filter.this.extraInput.getText().toString();
                        // These positions index the arrays below. A position of -1 with nothing
                        // selected throws and blanks the result.
                        int capacitancePosition = RC_High_Pass_Filter.this.capacitanceUnitSpinner.getSelectedItemPosition();
                        int frequencypostion = RC_High_Pass_Filter.this.frequencyUnitSpinner.getSelectedItemPosition();
                        int resistencerlpostion = RC_High_Pass_Filter.this.resistanceUnitSpinner.getSelectedItemPosition();
                        // Text that is not a number throws here. The outer catch clears
                        // the result view.
                        double capacitanceValue = Double.parseDouble(RC_High_Pass_Filter.this.firstInput.getText().toString());
                        double frequencyValue = Double.parseDouble(RC_High_Pass_Filter.this.secondInput.getText().toString());
                        // Entered values converted by the selected unit prefix
                        double[] capval = {capacitanceValue, capacitanceValue / 1000.0d, capacitanceValue / 1000000.0d, capacitanceValue / 1.0E9d, capacitanceValue / 1.0E12d, capacitanceValue / 0.001d, capacitanceValue / 1.0E-6d, capacitanceValue / 1.0E-9d};
                        double[] finerstrval = {frequencyValue, frequencyValue / 1000.0d, frequencyValue / 1000000.0d, frequencyValue / 1.0E9d, frequencyValue / 1.0E12d, frequencyValue / 0.001d, frequencyValue / 1.0E-6d, frequencyValue / 1.0E-9d};
                        // Multiplying by entry i expresses a base-unit result in unit i; for
                        // example, index 5 (KΩ) multiplies by 0.001.
                        double[] frequncryy = {1.0d, 1000.0d, 1000000.0d, 1.0E9d, 1.0E12d, 0.001d, 1.0E-6d, 1.0E-9d};
                        // Example: 1 µF (index 2) at 1 KHZ (index 5) gives 1 / (1.0E-6 × 1000 × π
                        // × 2) ≈ 159.15 Ω, shown as 159.1549431. A zero input gives infinity
                        // instead of an exception, and infinity goes to formatScientific.
                        double finalValue = 1.0d / (capval[capacitancePosition] * finerstrval[frequencypostion] * 3.141592653589793d * 2.0d) * frequncryy[resistencerlpostion];
                        // Results under 5e-6 or of at least a million, infinity and NaN included,
                        // are shown in scientific form; for example, 2,500,000 becomes 2.5×10⁶.
                        if (finalValue < 5.0E-6d) {
                            RC_High_Pass_Filter.this.resultView.setText(RC_High_Pass_Filter.formatScientific(finalValue));
                        } else if (finalValue < 1000000.0d) {
                            // Up to seven fraction digits, with grouping in the default locale, so
                            // 1234.5 shows as 1,234.5.
                            RC_High_Pass_Filter.this.resultView.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(finalValue)));
                        } else {
                            RC_High_Pass_Filter.this.resultView.setText(RC_High_Pass_Filter.formatScientific(finalValue));
                        }
                    }
                } catch (Exception ignored) {
                    RC_High_Pass_Filter.this.resultView.setText("");
                }
            }
        });

        // From here on, radio changes rewire the fields above and the calculate button's handler.
        RadioGroup radio = (RadioGroup) findViewById(R.id.radioAlgorithms);
        radio.setOnCheckedChangeListener(new RadioSelectionListener(this, radio));

        this.saveButton = (TextView) findViewById(R.id.save);
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Only the two inputs are checked; the result view is saved as whatever text it
                // holds at that moment.
                if (CalcUtils.textEquals(firstInput, "") || CalcUtils.textEquals(secondInput, "")) {
                    Toast.makeText(RC_High_Pass_Filter.this, "Perform some calculation first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The record type is the fixed screen title, so every row saved from this screen
                // carries the same type.
                String type = titleText.getText().toString();
                StringBuilder sb = new StringBuilder();
                CalcUtils.appendText(firstInputLabel, sb, "  ");
                CalcUtils.appendInput(firstInput, sb, "  ");
                CalcUtils.appendSelection(capacitanceUnitSpinner, sb, "\n");
                CalcUtils.appendText(secondInputLabel, sb, "  ");
                CalcUtils.appendInput(secondInput, sb, "  ");
                // inputs is built from the first label, input and unit spinner, then the second
                // trio, passed to CalcUtils in that order.
                String inputs = CalcUtils.appendSelectionToString(frequencyUnitSpinner, sb);
                StringBuilder sb2 = CalcUtils.newBuilder("Results : \n");
                CalcUtils.appendText(resultLabel1, sb2, "  ");
                CalcUtils.appendText(resultView, sb2, "  ");
                // results starts from the Results heading and then takes the result label, result
                // text and output unit spinner.
                String results = CalcUtils.appendSelectionToString(resistanceUnitSpinner, sb2);
                // The save time is stored as epoch milliseconds in string form.
                long ts = Calendar.getInstance().getTimeInMillis();
                CalculationDbHelper dbHelper = new CalculationDbHelper(RC_High_Pass_Filter.this.getApplicationContext());
                // The writable database is put on the helper's database field before the insert
                // and closed right after it.
                dbHelper.database = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("type", type);
                // The columns diameter and t_weight_kg receive the inputs and results text.
                values.put("diameter", inputs);
                values.put("t_weight_kg", results);
                values.put("name1", (String) null);
                values.put("time", "" + ts);
                // SQLiteDatabase.insert returns -1 on failure, and in that case no toast appears.
                boolean failed = dbHelper.database.insert("my_values", null, values) == -1L;
                dbHelper.close();
                if (failed) {
                    return;
                }
                Toast.makeText(RC_High_Pass_Filter.this, "Saved.", Toast.LENGTH_SHORT).show();
            }
        });
        this.shareButton = (TextView) findViewById(R.id.share);
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // This uses the same input-only guard as save.
                if (CalcUtils.textEquals(firstInput, "") || CalcUtils.textEquals(secondInput, "")) {
                    Toast.makeText(RC_High_Pass_Filter.this, "Attention : Perform some calculation first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                StringBuilder sb = new StringBuilder();
                CalcUtils.appendText(titleText, sb, "\n");
                CalcUtils.appendText(firstInputLabel, sb, " : ");
                CalcUtils.appendInput(firstInput, sb, " : ");
                CalcUtils.appendSelection(capacitanceUnitSpinner, sb, "\n");
                CalcUtils.appendText(secondInputLabel, sb, " : ");
                CalcUtils.appendInput(secondInput, sb, " : ");
                CalcUtils.appendSelection(frequencyUnitSpinner, sb, "\n\t\t\t\tResults\t\t\n");
                CalcUtils.appendText(resultLabel1, sb, "  ");
                CalcUtils.appendText(resultView, sb, " : ");
                // The last separator ends with a store page prefix, which the package name
                // appended next completes.
                CalcUtils.appendSelection(resistanceUnitSpinner, sb, "\n\t\t\t\t \t\t\nYou can also try it by using Filter Design Calculation App \nhttps://play.google.com/store/apps/details?id=");
                String sharedString = sb.append(RC_High_Pass_Filter.this.getPackageName()).append("\n\n").toString();
                // ACTION_SEND with type text/plain hands the text to an app that accepts shared
                // plain text.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, sharedString);
                sharingIntent.setType("text/plain");
                RC_High_Pass_Filter.this.startActivity(sharingIntent);
            }
        });
    }

    /**
     * Formats a value as mantissa ×10 with a superscript exponent. It uses English digits, at
     * least one and by default at most three fraction digits. Example: 1.234e-6 gives exponent -6
     * and base 1.234, so the text is "1.234×10⁻⁶". Infinity, NaN and zero are returned without
     * an exponent.
     */
    public static String formatScientific(double number) {
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        formatter.setMinimumFractionDigits(1);
        // log10 of zero is negative infinity and of NaN is NaN, so these cases must return before
        // the exponent step.
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0) {
            return formatter.format(number);
        }
        // Example: 0.00042 gives log10 ≈ -3.38, floor -4, base 4.2.
        double exponent = Math.floor(Math.log10(Math.abs(number)));
        double base = number / Math.pow(10.0d, exponent);
        // Rounding can make the base print as 10.0. For example, 9.9996e-6 has base 9.9996, which
        // formats as 10.0. Shifting to 0.99996 with exponent -5 prints 1.0×10⁻⁵ instead.
        if (formatter.format(Math.abs(base)).equals("10.0")) { base /= 10; exponent++; }
        // The loop below casts the exponent to long so that String.valueOf gives plain digits
        // without the .0 a double would print.
        StringBuilder sb = new StringBuilder();
        sb.append(formatter.format(base));
        sb.append("\u00D710");
        // Exponent digits and sign written as Unicode superscripts
        for (char c : String.valueOf((long) exponent).toCharArray()) {
            if (c != '-') {
                switch (c) {
                    case '1':
                        c = 185;
                        break;
                    case '2':
                        c = 178;
                        break;
                    case '3':
                        c = 179;
                        break;
                    default:
                        c = (char) ((c - '0') + 8304);
                        break;
                }
            } else {
                c = 8315;
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
