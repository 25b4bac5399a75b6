/*
 * Runs the RC low-pass filter calculator screen. It wires the layout's inputs, labels, unit
 * spinners and buttons, shows a banner ad and, by default, computes a resistance from a
 * capacitance and a frequency. The public view fields are shared state: RadioCheckListener
 * reassigns them and swaps the calculate button's click listener when the mode changes, and the
 * three formula listeners read them when clicked. Changing any unit spinner re-clicks the
 * calculate button so the current mode's handler recomputes. Save writes a summary row to the
 * local history database, share sends the same data as plain text, and
 * formatWithSuperscriptExponent is the common formatter for very small or very large results.
 */
package calculation.world.filter_design_calculator.Filter;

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

import calculation.world.filter_design_calculator.History;
import calculation.world.filter_design_calculator.R;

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
 * Every id looked up in onCreate must exist in the layout, since the fields are dereferenced right
 * after lookup; the fields are set before any listener can read them.
 */
public class RC_Low_Pass_Filler_Calculation extends Activity {
    /**
     * The two numeric inputs; whether each holds a capacitance, resistance or frequency depends on
     * the active mode.
     */
    public EditText firstValueInput, secondValueInput;
    /**
     * Labels naming the current mode's quantities; save and share copy their text, and resultView
     * holds the formatted result.
     */
    public TextView firstLabel, secondLabel, thirdLabel, resultView;
    /**
     * Despite its name, this spinner holds the output unit in every mode: ohms here, and farads or
     * hertz after RadioCheckListener switches modes.
     */
    public Spinner resistanceUnitSpinner;
    public Spinner firstUnitSpinner;
    public Spinner secondUnitSpinner;
    /**
     * calculateButton's click listener is replaced per mode, and the spinner callbacks below
     * trigger it with performClick.
     */
    public TextView calculateButton, shareButton, saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_r_l_c__fillter__calculation);
        // Starts ad SDK initialization with a no-op completion callback, then requests a banner
        // into the layout's adView.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);
        calculateButton = findViewById(R.id.calculate);
        TextView titleView = findViewById(R.id.text);
        // The title text is read again by save as the stored type and by share as the first line.
        titleView.setText("RC Low Pass Filter Calculation");
        ((ImageView) findViewById(R.id.save_btn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the History activity; the view with id save_btn navigates, while the view
                // with id save below stores a record.
                RC_Low_Pass_Filler_Calculation.this.startActivity(new Intent(RC_Low_Pass_Filler_Calculation.this, History.class));
            }
        });
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Closes this screen and returns to the previous one.
                RC_Low_Pass_Filler_Calculation.this.finish();
            }
        });
        ((TextView) findViewById(R.id.image)).setBackgroundResource(R.drawable.rc_low1);
        ((RadioButton) findViewById(R.id.capacitance33)).setText("Resistance");
        ((RadioButton) findViewById(R.id.inductance33)).setText("Capacitance");
        ((RadioButton) findViewById(R.id.frequency33)).setText("Cut.off Frequency");
        // The labels set here match the default handler installed below, which computes a
        // resistance from a capacitance and a frequency.
        firstValueInput = findViewById(R.id.enter_value);
        secondValueInput = findViewById(R.id.enter_value2);
        firstLabel = findViewById(R.id.a);
        firstLabel.setText("Capacitance :");
        secondLabel = findViewById(R.id.b);
        secondLabel.setText("Frequency :");
        thirdLabel = findViewById(R.id.a1);
        thirdLabel.setText("Resistance :");
        resultView = findViewById(R.id.f1);
        firstUnitSpinner = findViewById(R.id.spinner_1);
        // Unit order is base, m, µ, n, p, K, M, G; the formula arrays divide by prefixes in
        // exactly this order, so the lists and arrays must change together.
        ArrayList arrayList = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");
        arrayList.add("KF");
        arrayList.add("MF");
        arrayList.add("GF");
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        firstUnitSpinner.setAdapter(arrayAdapter);
        secondUnitSpinner = findViewById(R.id.spinner_2);
        ArrayList arrayList1 = CalcUtils.listOf("HZ", "mHZ", "µHZ", "nHZ", "pHZ");
        arrayList1.add("KHZ");
        arrayList1.add("MHZ");
        arrayList1.add("GHZ");
        ArrayAdapter arrayAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayList1);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        secondUnitSpinner.setAdapter(arrayAdapter2);


        resistanceUnitSpinner = findViewById(R.id.spinner_3);
        ArrayList arrayList2 = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");
        arrayList2.add("KΩ");
        arrayList2.add("MΩ");
        arrayList2.add("GΩ");
        ArrayAdapter arrayAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, arrayList2);
        arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        resistanceUnitSpinner.setAdapter(arrayAdapter3);

        // Any unit change reruns whichever click listener the calculate button currently has, so
        // the result follows the new unit; if an input is empty, that run flags the field instead.
        firstUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                RC_Low_Pass_Filler_Calculation.this.calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        secondUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                RC_Low_Pass_Filler_Calculation.this.calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        resistanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                RC_Low_Pass_Filler_Calculation.this.calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Default resistance handler, with the same steps as DirectFormulaClickListener; it stays
        // in effect only until RadioCheckListener installs a listener for a mode.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String str = "";
                try {
                    // An empty field gets the error and no result is computed; only the first
                    // empty one is flagged.
                    if (RC_Low_Pass_Filler_Calculation.this.firstValueInput.getText().toString().equals(str) || RC_Low_Pass_Filler_Calculation.this.secondValueInput.getText().toString().equals(str)) {
                        if (TextUtils.isEmpty(RC_Low_Pass_Filler_Calculation.this.firstValueInput.getText().toString())) {
                            RC_Low_Pass_Filler_Calculation.this.firstValueInput.setError("Enter value");
                        } else if (TextUtils.isEmpty(RC_Low_Pass_Filler_Calculation.this.secondValueInput.getText().toString())) {
                            RC_Low_Pass_Filler_Calculation.this.secondValueInput.setError("Enter value");
                        }
                    } else {
                        // Without a focused view, getCurrentFocus is null; the catch keeps the
                        // calculation going.
                        try {
                            ((InputMethodManager) RC_Low_Pass_Filler_Calculation.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(RC_Low_Pass_Filler_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        RC_Low_Pass_Filler_Calculation.this.firstValueInput.getText().toString();
                        RC_Low_Pass_Filler_Calculation.this.secondValueInput.getText().toString();
                        // A position of -1 (nothing selected) indexes out of bounds and ends in
                        // the outer catch.
                        int selectedItemPosition = RC_Low_Pass_Filler_Calculation.this.firstUnitSpinner.getSelectedItemPosition();
                        int selectedItemPosition2 = RC_Low_Pass_Filler_Calculation.this.secondUnitSpinner.getSelectedItemPosition();
                        int selectedItemPosition3 = RC_Low_Pass_Filler_Calculation.this.resistanceUnitSpinner.getSelectedItemPosition();
                        // Text that Double.parseDouble rejects, such as "." or "-", ends in the
                        // outer catch, which clears the result.
                        double capacitance = Double.parseDouble(RC_Low_Pass_Filler_Calculation.this.firstValueInput.getText().toString());
                        double frequency = Double.parseDouble(RC_Low_Pass_Filler_Calculation.this.secondValueInput.getText().toString());
                        // Inputs in base units, indexed by the selected unit prefix
                        double[] capacitanceUnits = {capacitance, capacitance / 1000.0d, capacitance / 1000000.0d, capacitance / 1.0E9d, capacitance / 1.0E12d, capacitance / 0.001d, capacitance / 1.0E-6d, capacitance / 1.0E-9d};
                        double[] frequencyUnits = {frequency, frequency / 1000.0d, frequency / 1000000.0d, frequency / 1.0E9d, frequency / 1.0E12d, frequency / 0.001d, frequency / 1.0E-6d, frequency / 1.0E-9d};
                        // Multiplies ohms into the selected output unit; for example, index 6 (MΩ)
                        // multiplies by 1e-6.
                        double[] scales = {1.0d, 1000.0d, 1000000.0d, 1.0E9d, 1.0E12d, 0.001d, 1.0E-6d, 1.0E-9d};
                        // R = 1 / (2π × C × f), scaled to the selected output unit
                        double resistance = (1.0d / (((capacitanceUnits[selectedItemPosition] * frequencyUnits[selectedItemPosition2]) * 3.141592653589793d) * 2.0d)) * scales[selectedItemPosition3];
                        // Results below 5e-6, negatives too, and from 1e6 up use superscript
                        // notation; a zero input makes the resistance infinite and lands in the
                        // last branch.
                        if (resistance < 5.0E-6d) {
                            RC_Low_Pass_Filler_Calculation.this.resultView.setText(RC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(resistance));
                        } else if (resistance < 1000000.0d) {
                            RC_Low_Pass_Filler_Calculation.this.resultView.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(resistance)));
                        } else {
                            RC_Low_Pass_Filler_Calculation.this.resultView.setText(RC_Low_Pass_Filler_Calculation.formatWithSuperscriptExponent(resistance));
                        }
                    }
                } catch (Exception ignored) {
                    RC_Low_Pass_Filler_Calculation.this.resultView.setText("");
                }
            }
        });
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioAlgorithms);
        // This listener replaces calculateButton's handler whenever a radio button is checked;
        // until then the handler above stays.
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, radioGroup));
        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only the two inputs are checked, so a record can be saved while resultView is
                // empty.
                if (CalcUtils.textEquals(firstValueInput, "") || CalcUtils.textEquals(secondValueInput, "")) {
                    Toast.makeText(RC_Low_Pass_Filler_Calculation.this, "Perform some calculation first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The record's type column takes the screen title.
                String title = titleView.getText().toString();
                StringBuilder builder = new StringBuilder();
                CalcUtils.appendText(firstLabel, builder, "  ");
                CalcUtils.appendInput(firstValueInput,builder,"  ");
                CalcUtils.appendSelection(firstUnitSpinner,builder,"\n");
                CalcUtils.appendText(secondLabel,builder,"  ");
                CalcUtils.appendInput(secondValueInput,builder,"  ");
                // CalcUtils builds the input summary from the first label, value and unit, then
                // the second label, value and unit; the returned string goes into column diameter.
                String inputSummary = CalcUtils.appendSelectionToString(RC_Low_Pass_Filler_Calculation.this.secondUnitSpinner,builder);
                StringBuilder builder1 = CalcUtils.newBuilder("Results : \n");
                CalcUtils.appendText(thirdLabel,builder1,"  ");
                CalcUtils.appendText(resultView,builder1,"  ");
                // The result summary, built from the third label, the result text and the output
                // unit, goes into column t_weight_kg.
                String resultSummary = CalcUtils.appendSelectionToString(resistanceUnitSpinner,builder1);
                // The save time is stored as epoch milliseconds in text form.
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                CalculationDbHelper databaseHelper = new CalculationDbHelper(RC_Low_Pass_Filler_Calculation.this.getApplicationContext());
                // The writable database is kept in the helper's public field, which the insert
                // below uses.
                databaseHelper.database = databaseHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("type", title);
                contentValues.put("diameter", inputSummary);
                contentValues.put("t_weight_kg", resultSummary);
                contentValues.put("name1", (String) null);
                contentValues.put("time", timeInMillis + "");
                // SQLiteDatabase.insert returns -1 on failure; in that case no toast is shown.
                if ((databaseHelper.database.insert("my_values", null, contentValues) == -1 ? 0 : 1) != 0) {
                    Toast.makeText(RC_Low_Pass_Filler_Calculation.this, "Saved.", Toast.LENGTH_SHORT).show();
                }
                // A new helper is created for each save and closed here afterwards.
                databaseHelper.close();
            }
        });
        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same guard as save: only the inputs are checked.
                if (CalcUtils.textEquals(firstValueInput, "") || CalcUtils.textEquals(secondValueInput, "")) {
                    Toast.makeText(RC_Low_Pass_Filler_Calculation.this, "Attention : Perform some calculation first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                StringBuilder builder = new StringBuilder();
                CalcUtils.appendText(titleView, builder, "\n");
                CalcUtils.appendText(firstLabel, builder, " : ");
                CalcUtils.appendInput(firstValueInput,builder," : ");
                CalcUtils.appendSelection(firstUnitSpinner,builder,"\n");
                CalcUtils.appendText(secondLabel,builder," : ");
                CalcUtils.appendInput(secondValueInput,builder," : ");
                // The second unit is followed by a "Results" heading line, then the third label,
                // the result text and the output unit.
                CalcUtils.appendSelection(RC_Low_Pass_Filler_Calculation.this.secondUnitSpinner,builder,"\n\t\t\t\tResults\t\t\n");
                CalcUtils.appendText(thirdLabel,builder,"  ");
                CalcUtils.appendText(resultView,builder," : ");
                // The trailing text ends the message with an app-store link completed by this
                // app's package name.
                CalcUtils.appendSelection(resistanceUnitSpinner,builder,"\n\t\t\t\t \t\t\nYou can also try it by using Filter Design Calculation App \nhttps://play.google.com/store/apps/details?id=");
                builder.append(RC_Low_Pass_Filler_Calculation.this.getPackageName());
                builder.append("\n\n");
                String shareText = builder.toString();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setType("text/plain");
                // Starts ACTION_SEND with type text/plain directly, without wrapping it in a
                // chooser.
                RC_Low_Pass_Filler_Calculation.this.startActivity(intent);
            }
        });
    }
    /**
     * Formats a value as a mantissa times 10 with a superscript exponent; for example, 1.5e-7
     * gives exp -7 and mantissa 1.5, returned as "1.5×10⁻⁷". The result handlers use it below 5e-6
     * and from 1e6 up.
     */
    public static String formatWithSuperscriptExponent(double value) {
        // Locale.ENGLISH fixes the "." separator that the "10.0" comparison below relies on;
        // fraction digits run from at least 1 up to the NumberFormat default of 3.
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        formatter.setMinimumFractionDigits(1);

        // Handle Infinity/NaN/zero
        if (Double.isInfinite(value) || Double.isNaN(value) || value == 0) {
            // log10 of 0 is -Infinity, and NaN or Infinity has no exponent, so these values are
            // formatted as plain numbers.
            return formatter.format(value);
        }

        // abs lets negative values use the exponent of their magnitude; the sign stays in the
        // mantissa.
        double exp = Math.floor(Math.log10(Math.abs(value)));
        double mant = value / Math.pow(10, exp);
        // Rounding to three decimals can turn a mantissa like 9.9996 into "10.0"; it is then
        // shifted to 0.99996 (shown as 1.0) with exp + 1, so 9.9996e6 prints as 1.0×10⁷.
        if (formatter.format(Math.abs(mant)).equals("10.0")) { mant /= 10; exp++; }

        // exp is whole after floor, so the long cast only drops the ".0".
        String expStr = String.valueOf((long) exp);
        StringBuilder sb = new StringBuilder();
        sb.append(formatter.format(mant)).append("×10");

        // Each character of the exponent, the minus sign included, is replaced by its superscript
        // form.
        for (int i = 0, len = expStr.length(); i < len; i++) {
            char c = expStr.charAt(i);
            char mapped;
            switch (c) {
                case '-': mapped = '⁻'; break; // minus superscript
                case '0': mapped = '⁰'; break;
                // Superscript one, two and three sit outside the U+2070 block, so they need their
                // own cases.
                case '1': mapped = '¹'; break;
                case '2': mapped = '²'; break;
                case '3': mapped = '³'; break;
                case '4': case '5': case '6': case '7': case '8': case '9':
                    // Superscripts four to nine are consecutive at U+2074 to U+2079, so an offset
                    // from U+2070 reaches them.
                    mapped = (char) ('⁰' + (c - '0')); // ⁴..⁹
                    break;
                default:
                    // A long's decimal string holds only '-' and digits, so this branch keeps any
                    // other character unchanged.
                    mapped = c;
            }
            sb.append(mapped);
        }
        return sb.toString();
    }
}
