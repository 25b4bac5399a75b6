/*
 * Sets up a filter calculator screen with two input fields, three unit spinners, a result view and
 * buttons for calculating, saving, sharing, history and going back. onCreate starts with impedance
 * and frequency as inputs and inductance as the result, and it installs a default calculate
 * listener. RadioCheckedListener later reassigns the public view fields and replaces that listener
 * when the mode changes. Every spinner change re-runs whichever listener calculateButton holds at
 * that moment. Saving writes the visible labels, entries, units and result as text into the
 * my_values table, sharing sends the same content as plain text, and formatScientific renders very
 * small or large results for all calculate listeners.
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

/**
 * The public fields are the state shared with RadioCheckedListener and the click listeners; they
 * stay null until onCreate assigns them, so no listener may run before that.
 */
public class LC_High_Pass_Filter extends Activity {

    public EditText firstValueField, secondValueField, thirdValueField;
    public Spinner firstUnitSpinner, secondUnitSpinner, thirdUnitSpinner;
    /**
     * resultView is both the output of every calculate listener and the source of the result for
     * saving and sharing.
     */
    public TextView firstLabel, secondLabel, thirdLabel, resultView, calculateButton, saveButton, shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up below; a missing one makes findViewById return
        // null, and the next call on it throws.
        setContentView(R.layout.activity_r_l_c__fillter__calculation);

        // The completion callback is empty, and the banner request below is sent without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        mAdView.loadAd(adRequest);

        // This TextView serves as a picture holder through its background drawable.
        TextView modelImage = (TextView) findViewById(R.id.image);
        modelImage.setBackgroundResource(R.drawable.lc_high1);

        TextView text = (TextView) findViewById(R.id.text);
        // The title also becomes the type column of a saved row and the first line of shared text.
        text.setText("LC High Pass Filter Calculation");


        // The save_btn icon opens the History screen; the actual save is handled by saveButton
        // further down.
        ImageView history = (ImageView) findViewById(R.id.save_btn);
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LC_High_Pass_Filter.this, History.class);
                startActivity(intent);
            }
        });

        ImageView back = (ImageView) findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing this activity returns to the previous screen in the back stack.
                finish();
            }
        });

        // Assigned before the spinner listeners are attached, because their callbacks call
        // performClick on this field.
        calculateButton = (TextView) findViewById(R.id.calculate);

        // Ids and visible labels differ: capacitance33 shows "Inductance" and inductance33 shows
        // "Capacitance". RadioCheckedListener switches on the ids, so change both together.
        RadioButton r1 = (RadioButton) findViewById(R.id.capacitance33);
        r1.setText("Inductance");
        RadioButton r2 = (RadioButton) findViewById(R.id.inductance33);
        r2.setText("Capacitance");
        RadioButton r3 = (RadioButton) findViewById(R.id.frequency33);
        r3.setText("Cut.off Frequency");

        firstValueField = (EditText) findViewById(R.id.enter_value);
        secondValueField = (EditText) findViewById(R.id.enter_value2);

        // These labels and the units below match the capacitance33 branch of RadioCheckedListener,
        // so the first screen computes in that mode.
        firstLabel = (TextView) findViewById(R.id.a);
        firstLabel.setText("Impedance :  ");

        secondLabel = (TextView) findViewById(R.id.b);
        secondLabel.setText("Frequency :");

        thirdLabel = (TextView) findViewById(R.id.a1);
        thirdLabel.setText("Inductance :");

        resultView = (TextView) findViewById(R.id.f1);
        thirdValueField = (EditText) findViewById(R.id.f22);

        firstUnitSpinner = (Spinner) findViewById(R.id.spinner_1);

        // Eight units in a fixed order: base, m, µ, n, p, then K, M, G. Every conversion array in
        // the calculate listeners is indexed by this position, so change both together or neither.
        ArrayList<String> list = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");

        list.add("KΩ");

        list.add("MΩ");

        list.add("GΩ");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>
                (this, R.layout.spinner_item, list);

        dataAdapter.setDropDownViewResource
                (R.layout.spinner_dropdown_item);

        firstUnitSpinner.setAdapter(dataAdapter);

        secondUnitSpinner = (Spinner) findViewById(R.id.spinner_2);

        // The same eight-position layout for hertz, matching arrayFrequency.
        ArrayList<String> list2 = CalcUtils.listOf("HZ", "mHZ", "µHZ", "nHZ", "pHZ");

        list2.add("KHZ");

        list2.add("MHZ");

        list2.add("GHZ");

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>
                (this, R.layout.spinner_item, list2);

        dataAdapter2.setDropDownViewResource
                (R.layout.spinner_dropdown_item);

        secondUnitSpinner.setAdapter(dataAdapter2);

        thirdUnitSpinner = (Spinner) findViewById(R.id.spinner_3);

        // Henry units set the output scale through arrayInductance by the same positions.
        ArrayList<String> list3 = CalcUtils.listOf("H", "mH", "µH", "nH", "pH");

        list3.add("KH");

        list3.add("MH");

        list3.add("GH");

        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>
                (this, R.layout.spinner_item, list3);

        dataAdapter3.setDropDownViewResource
                (R.layout.spinner_dropdown_item);

        thirdUnitSpinner.setAdapter(dataAdapter3);

        // A unit change re-runs the current calculate listener, so the result follows the new
        // unit; with a blank field the click only marks the error.
        firstUnitSpinner.setOnItemSelectedListener
                (new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected

                            (AdapterView<?> adapterView, View view, int i, long l) {

                        calculateButton.performClick();
                    }

                    @Override
                    public void onNothingSelected

                            (AdapterView<?> adapterView) {

                    }
                });

        // The same re-run applies when the frequency unit changes.
        secondUnitSpinner.setOnItemSelectedListener
                (new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected

                            (AdapterView<?> adapterView, View view, int i, long l) {

                        calculateButton.performClick();
                    }

                    @Override
                    public void onNothingSelected

                            (AdapterView<?> adapterView) {

                    }
                });

        // For the output unit, with the inputs unchanged, only the displayed scale of the result
        // changes.
        thirdUnitSpinner.setOnItemSelectedListener
                (new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected

                            (AdapterView<?> adapterView, View view, int i, long l) {

                        calculateButton.performClick();
                    }

                    @Override
                    public void onNothingSelected

                            (AdapterView<?> adapterView) {

                    }
                });

        // This is the first calculate listener, and it does the same computation as
        // ImpedanceClickListener. A mode change in the radio group replaces it.
        calculateButton.setOnClickListener

                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            String textBox1;
                            String textBox2;
                            String textBox3;
                            int num1;
                            int num2;
                            int num3;
                            double rate1;
                            double rate2;

                            // Either field being blank stops the calculation here; the error is
                            // set on the first blank field only.
                            if (firstValueField.getText().toString().equals("")

                                    || secondValueField.getText().toString().equals("")) {

                                if (TextUtils.isEmpty(firstValueField.getText().toString())) {
                                    firstValueField.setError("Enter value");
                                    return;
                                } else if
                                (TextUtils.isEmpty(secondValueField.getText().toString())) {
                                    secondValueField.setError("Enter value");
                                    return;
                                }
                                return;
                            }
                            try {
                                // Any failure to hide the keyboard, including a null current
                                // focus, is ignored so the calculation goes on.
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                            } catch (Exception ignored) {
                            }
                            textBox1 = firstValueField.getText().toString();
                            textBox2 = secondValueField.getText().toString();
                            textBox3 = thirdValueField.getText().toString();

                            // getSelectedItemPosition gives -1 when nothing is selected, which
                            // then fails as an array index and blanks the result.
                            num1 = firstUnitSpinner.getSelectedItemPosition();
                            num2 = secondUnitSpinner.getSelectedItemPosition();
                            num3 = thirdUnitSpinner.getSelectedItemPosition();

                            // Input such as "." or "-" throws here. The outer catch clears
                            // the result view.
                            rate1 = Double.parseDouble

                                    (firstValueField.getText().toString());

                            rate2 = Double.parseDouble(secondValueField.getText().toString());

                            // entered values converted to base units, in spinner order
                            double[] arrayResistance =

                                    {rate1, rate1 / 1.0E3, rate1 / 1.0E6, rate1 / 1.0E9, rate1 / 1.0E12, rate1 / (1 / 1000.0), rate1 / (1 / 1.0E6), rate1 / (1 / 1.0E9)};

                            double[] arrayFrequency =

                                    {rate2, rate2 / 1.0E3, rate2 / 1.0E6, rate2 / 1.0E9, rate2 / 1.0E12, rate2 / (1 / 1000.0), rate2 / (1 / 1.0E6), rate2 / (1 / 1.0E9)};

                            // factors that scale the result to the selected unit
                            double[] arrayInductance =

                                    {1, 1.0E3, 1.0E6, 1.0E9, 1.0E12, 1 / 1000.0, 1 / 1.0E6, 1 / 1.0E9};

                            // Example: 2 with position 5 (KΩ) gives 2 / 0.001 = 2000 Ω.
                            double rr = arrayResistance[num1];

                            double rf = arrayFrequency[num2];

                            double result;

                            // Frequency, π, 2 and impedance are passed in that order; 10 Ω at 100
                            // Hz arrive as solve(100, π, 2, 10).
                            result = CalcUtils.solve(rf, Math.PI, 2, rr);

                            // Position 2 (µH) multiplies by 1e6, so a base result of 0.00033
                            // becomes 330.
                            result = result * arrayInductance

                                    [num3];
                            // Values under 0.000005, or from 1,000,000 up, are shown in scientific
                            // form. NaN also goes there, because every comparison with NaN is
                            // false. Example: 0.0000042 shows as "4.2×10⁻⁶" and 1234.56789 shows
                            // as "1,234.56789".
                            if (result < 0.000005 || !(result < 1000000)) {

                                resultView.setText(formatScientific(result));
                            } else {
                                // Grouping and decimal symbols follow the device's default locale,
                                // unlike formatScientific, which fixes English. At most seven
                                // fraction digits remain, so 0.123456789 shows as 0.1234568.
                                DecimalFormat df = new DecimalFormat("#,###.#######");

                                resultView.setText
                                        (Html.fromHtml(df.format(result)));
                            }
                        } catch (Exception ignored) {
                            // Any parse or index failure empties the result instead of keeping an
                            // earlier value.
                            resultView.setText("");
                        }
                    }
                });

        // The listener keeps this activity and group; on each change it refreshes the public
        // fields and swaps calculateButton's listener.
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioAlgorithms);
        radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, radioGroup));

        saveButton = (TextView) findViewById(R.id.save);

        saveButton.setOnClickListener

                (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Only the two input fields are checked; the result text is read from
                        // resultView as it stands.
                        if (!CalcUtils.textEquals(firstValueField, "") && !CalcUtils.textEquals(secondValueField, "")) {

                            final String type = text.getText().toString();

                            // Inputs and results become two separate strings, built from the
                            // on-screen labels, entries and spinner selections with the separators
                            // passed to each CalcUtils call.
                            StringBuilder inputsBuilder = new StringBuilder();
                            CalcUtils.appendText(firstLabel, inputsBuilder, "  ");
                            CalcUtils.appendInput(firstValueField, inputsBuilder, "  ");
                            CalcUtils.appendSelection(firstUnitSpinner, inputsBuilder, "\n");

                            CalcUtils.appendText(secondLabel, inputsBuilder, "  ");
                            CalcUtils.appendInput(secondValueField, inputsBuilder, "  ");
                            final String inputs = CalcUtils.appendSelectionToString(secondUnitSpinner, inputsBuilder);

                            StringBuilder resultsBuilder = CalcUtils.newBuilder("Results : \n");
                            CalcUtils.appendText(thirdLabel, resultsBuilder, "  ");
                            CalcUtils.appendText(resultView, resultsBuilder, "  ");
                            final String results = CalcUtils.appendSelectionToString(thirdUnitSpinner, resultsBuilder);
                            // The current time in milliseconds since the epoch, stored later as
                            // text.
                            Calendar cal = Calendar.getInstance();
                            long time = cal.getTimeInMillis();

                            // A helper is opened for each save and closed right after the insert.
                            CalculationDbHelper db = new CalculationDbHelper(getApplicationContext());
                            db.database = db.getWritableDatabase();

                            ContentValues values = new ContentValues();

                            values.put("type", type);
                            // The diameter and t_weight_kg columns receive the inputs text and the
                            // results text.
                            values.put("diameter", inputs);
                            values.put("t_weight_kg", results);
                            values.put("name1", (String) null);
                            values.put("time", time + "");


                            // insert returns -1 when the row cannot be written; that case shows no
                            // message, so only a real row id brings the Saved toast.
                            long newRowId = db.database.insert("my_values", null, values);
                            db.close();

                            if (newRowId == -1) {

                            } else {
                                Toast.makeText(LC_High_Pass_Filter.this, "Saved.",

                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(LC_High_Pass_Filter.this, "Perform some calculation first.",

                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        shareButton = findViewById(R.id.share);

        shareButton.setOnClickListener

                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Sharing needs the same two non-blank inputs as saving.
                        if (!CalcUtils.textEquals(firstValueField, "") && !CalcUtils.textEquals(secondValueField, "")) {

                            StringBuilder shareBuilder = new StringBuilder();
                            CalcUtils.appendText(text, shareBuilder, "\n");
                            CalcUtils.appendText(firstLabel, shareBuilder, " : ");
                            CalcUtils.appendInput(firstValueField, shareBuilder, " : ");
                            CalcUtils.appendSelection(firstUnitSpinner, shareBuilder, "\n");
                            CalcUtils.appendText(secondLabel, shareBuilder, " : ");
                            CalcUtils.appendInput(secondValueField, shareBuilder, " : ");
                            CalcUtils.appendSelection(secondUnitSpinner, shareBuilder, "\n\t\t\t\tResults\t\t\n");
                            CalcUtils.appendText(thirdLabel, shareBuilder, "  ");
                            CalcUtils.appendText(resultView, shareBuilder, " : ");
                            // The closing text ends with the store query prefix, and the package
                            // name appended next completes the address of this app.
                            CalcUtils.appendSelection(thirdUnitSpinner, shareBuilder, "\n\t\t\t\t \t\t\nYou can also try it by using Filter Design Calculation App \n" +
                                    "https://play.google.com/store/apps/details?id=");
                            shareBuilder.append(getPackageName()).append("\n\n");
                            String shareText = shareBuilder.toString();

                            // The send intent is started directly rather than through a chooser.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);

                            intent.putExtra(Intent.EXTRA_TEXT, shareText);

                            intent.setType("text/plain");
                            LC_High_Pass_Filter.this.startActivity(intent);
                        } else {

                            Toast.makeText(LC_High_Pass_Filter.this, "Attention : Perform some calculation first.",

                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Writes a value as a mantissa×10 followed by a superscript exponent. The English formatter
     * keeps one to three fraction digits, so 1234567.8 becomes 1.235×10⁶.
     */
    public static String formatScientific(double value) {
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        formatter.setMinimumFractionDigits(1);
        // Infinite, NaN and zero values skip the exponent and come back as the formatter's own
        // text.
        if (Double.isInfinite(value) || Double.isNaN(value) || value == 0) {
            return formatter.format(value);
        }
        // Math.abs keeps the sign out of the logarithm while the base keeps it: -0.0042 gives exp
        // -3 and base -4.2, printed as -4.2×10⁻³.
        double exp = Math.floor(Math.log10(Math.abs(value)));
        double base = value / Math.pow(10, exp);
        // Rounding can push the base to 10: 9999900 has exp 6 and base 9.9999, which formats as
        // 10.0, so the value becomes 1.0×10⁷.
        if (formatter.format(Math.abs(base)).equals("10.0")) { base /= 10; exp++; }

        // The long cast drops the fraction, leaving only digits and a possible minus sign for the
        // loop.
        String strExp = String.valueOf((long) exp);
        StringBuilder sb = new StringBuilder();
        sb.append(formatter.format(base)).append("×10");
        // exponent written with superscript characters
        for (int i = 0, len = strExp.length(); i < len; i++) {
            switch (strExp.charAt(i)) {
                case '-':
                    sb.append('⁻');
                    break;
                // ¹, ² and ³ sit outside the run that starts at U+2070, so they are mapped one by
                // one; the other digits use U+2070 plus their value, such as 4 to ⁴.
                case '1':
                    sb.append('¹');
                    break;
                case '2':
                    sb.append('²');
                    break;
                case '3':
                    sb.append('³');
                    break;
                default:
                    sb.append((char) (strExp.charAt(i) - '0' + '\u2070'));
                    break;
            }
        }
        return sb.toString();
    }

}
