/*
 * Hosts a calculator that relates frequency, inductance and capacitance through f² = 1/(4π²LC).
 * onCreate loads an ad banner and binds the inputs, unit spinners, captions and result view into
 * public fields, starting in capacitance mode with its own calculate listener.
 * AlgorithmSelectedListener later rebinds those same fields and replaces the calculate listener
 * for the other modes. Changing any spinner clicks the calculate button, so the current calculator
 * reruns. The save button writes the inputs and result to a local table, the share button sends
 * them as plain text, and formatScientific renders very small or very large results.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.data.db.CalculationDbHelper;

import app.common.util.calc.CalcUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The fields are public because AlgorithmSelectedListener and the three calculators rebind and
 * read them directly. Their names fit only capacitance mode, since each mode puts different units
 * on the same views.
 */
public class RLC_High_Pass_Filler_Calculation extends Activity {
    public Spinner inductanceUnits;
    public EditText firstInput;
    public Spinner frequencyUnits;
    public TextView resultText;
    public TextView shareButton;
    public TextView frequencyLabel;
    public EditText secondInput;
    public Spinner capacitanceUnits;
    public TextView inductanceLabel;
    public TextView capacitanceLabel;
    public TextView saveButton;
    public TextView calculateButton;

    public EditText thirdInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_r_l_c__fillter__calculation);
        // The completion callback is empty, and the banner request below is sent without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = findViewById(R.id.adView);


        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        adView.loadAd(new AdRequest(requestBuilder));

        ((TextView) findViewById(R.id.image)).setBackgroundResource(R.drawable.rlc_high1);

        // The title view is final so that the save and share listeners can read it back later.
        final TextView textView = (TextView) findViewById(R.id.text);
        textView.setText("RLC High Pass Filter Calculation");


        ((ImageView)findViewById(R.id.save_btn)).setOnClickListener(new View.OnClickListener() {
            // The view with id save_btn opens History. Saving is handled by the view with id save.
            public void onClick(View v) {
                Intent j = new Intent(RLC_High_Pass_Filler_Calculation.this, History.class);
                RLC_High_Pass_Filler_Calculation.this.startActivity(j);
            }
        });
        ((ImageView)findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RLC_High_Pass_Filler_Calculation.this.finish();
            }
        });
        // These bindings set up capacitance mode: first input frequency, second input inductance,
        // result capacitance. They match the spinner lists below and the listener attached further
        // down.
        this.calculateButton=((TextView) findViewById(R.id.calculate));
        this.firstInput = (EditText) findViewById(R.id.enter_value);
        this.secondInput = (EditText) findViewById(R.id.enter_value2);
        this.frequencyLabel = (TextView) findViewById(R.id.a);
        this.frequencyLabel.setText("Frequency :");
        this.inductanceLabel = (TextView) findViewById(R.id.b);
        this.inductanceLabel.setText("Inductance :");
        this.capacitanceLabel = (TextView) findViewById(R.id.a1);
        this.capacitanceLabel.setText("Capacitance :");
        this.resultText = (TextView) findViewById(R.id.f1);
        this.thirdInput = (EditText)findViewById(R.id.f22);


        this.frequencyUnits = (Spinner) findViewById(R.id.spinner_1);
        // The unit order must match the eight-slot scale tables in every calculator: base, milli,
        // micro, nano, pico, kilo, mega, giga.
        ArrayList<String> arrayList = CalcUtils.listOf("HZ","mHZ","µHZ","nHZ","pHZ");
        arrayList.add("KHZ");
        arrayList.add("MHZ");
        arrayList.add("GHZ");
        ArrayAdapter<String> aa = new ArrayAdapter<>(this, R.layout.spinner_item, arrayList);
        aa.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.frequencyUnits.setAdapter(aa);

        this.inductanceUnits = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> arrayList1 = CalcUtils.listOf("H","mH","µH","nH","pH");
        arrayList1.add("KH");
        arrayList1.add("MH");
        arrayList1.add("GH");
        ArrayAdapter<String> aa1 = new ArrayAdapter<>(this, R.layout.spinner_item, arrayList1);
        aa1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.inductanceUnits.setAdapter(aa1);

        this.capacitanceUnits = (Spinner) findViewById(R.id.spinner_3);
        ArrayList<String> arrayList2 = CalcUtils.listOf("F","mF","µF","nF","pF");
        arrayList2.add("KF");
        arrayList2.add("MF");
        arrayList2.add("GF");

        ArrayAdapter<String> aa2 = new ArrayAdapter<>(this, R.layout.spinner_item, arrayList2);
        aa2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.capacitanceUnits.setAdapter(aa2);

        // performClick runs whichever click listener the button holds at that moment. A unit
        // change therefore recalculates in the current mode without the user pressing calculate.
        this.frequencyUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                RLC_High_Pass_Filler_Calculation.this.calculateButton.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.inductanceUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RLC_High_Pass_Filler_Calculation.this.calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        this.capacitanceUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                RLC_High_Pass_Filler_Calculation.this.calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // This is the default calculator, used until a radio button is checked.
        // CapacitanceClickListener repeats its arithmetic for when capacitance mode is chosen
        // again.
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (!RLC_High_Pass_Filler_Calculation.this.firstInput.getText().toString().equals("") && !RLC_High_Pass_Filler_Calculation.this.secondInput.getText().toString().equals("")) {
                        // getCurrentFocus may return null. The exception is swallowed so the
                        // result is still computed.
                        try {
                            ((InputMethodManager) RLC_High_Pass_Filler_Calculation.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(RLC_High_Pass_Filler_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ex) {
                        }




                        // A spinner with no selection reports -1. The array lookup below then
                        // throws, and the outer catch clears the result.
                        int frequencyIndex = frequencyUnits.getSelectedItemPosition();
                        int inductanceIndex = inductanceUnits.getSelectedItemPosition();
                        int capacitanceIndex = capacitanceUnits.getSelectedItemPosition();

                        // Text that is not a number, such as "." or "-", throws here. The outer
                        // catch clears the result.
                        double freqValue = Double.parseDouble(firstInput.getText().toString());
                        double indValue = Double.parseDouble(secondInput.getText().toString());
                        double frequencyConverted[] = new double[8];
                        double inductanceConverted[] = new double[8];


                        // Each slot converts the typed value to base units for the matching
                        // spinner position. For example, 5 with slot 2 (micro) becomes 5/1e6 =
                        // 0.000005, and slot 6 (mega) multiplies by 1e6.
                        frequencyConverted[0] = freqValue;
                        frequencyConverted[1] = freqValue/1e3;
                        frequencyConverted[2] = freqValue/1e6;
                        frequencyConverted[3] = freqValue/1e9;
                        frequencyConverted[4] = freqValue/1e12;
                        frequencyConverted[5] = freqValue/1e-3;
                        frequencyConverted[6] = freqValue/1e-6;
                        frequencyConverted[7] = freqValue/1e-9;


                        inductanceConverted[0] = indValue;
                        inductanceConverted[1] = indValue/1e3;
                        inductanceConverted[2] = indValue/1e6;
                        inductanceConverted[3] = indValue/1e9;
                        inductanceConverted[4] = indValue/1e12;
                        inductanceConverted[5] = indValue/1e-3;
                        inductanceConverted[6] = indValue/1e-6;
                        inductanceConverted[7] = indValue/1e-9;

                        // Multiplies a base-unit result into the unit shown on spinner_3. For
                        // example, slot 4 turns farads into picofarads by multiplying by 1e12.
                        double capacitanceConverter[] = {1,1e3,1e6,1e9,1e12,1e-3,1e-6,1e-9};

                        // C = 1 / (4 * pi^2 * f^2 * L)
                        double finalValue = 1.0/(frequencyConverted[frequencyIndex] *frequencyConverted[frequencyIndex] *inductanceConverted[inductanceIndex] * (Math.PI *  Math.PI) * 4.0);

                        // Example: 1 with spinner_1 on slot 5 (kHz) and 10 with spinner_2 on slot
                        // 1 (mH) give 1/(1e6 × 0.01 × 4π²), about 2.533e-6 F. With spinner_3 on
                        // slot 2 (µF) this becomes about 2.533 and takes the middle branch.
                        finalValue *= capacitanceConverter[capacitanceIndex];
                        // Values below 0.000005 (including negatives) or at least 1e6 go through
                        // formatScientific. In between, DecimalFormat shows up to seven decimals
                        // with grouping, using the default locale's separators.
                        if (finalValue < 0.000005) {
                            RLC_High_Pass_Filler_Calculation.this.resultText.setText(RLC_High_Pass_Filler_Calculation.formatScientific(finalValue));
                    }else if(finalValue < 1000000) {
                            RLC_High_Pass_Filler_Calculation.this.resultText.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(finalValue)));
                    }else {
                            RLC_High_Pass_Filler_Calculation.this.resultText.setText(RLC_High_Pass_Filler_Calculation.formatScientific(finalValue));
                    }
                }else {
                        // The first empty field is marked and the method returns, so at most one
                        // field shows an error at a time.
                        if (TextUtils.isEmpty(RLC_High_Pass_Filler_Calculation.this.firstInput.getText().toString())) {
                            RLC_High_Pass_Filler_Calculation.this.firstInput.setError("Enter value");
                            return;
                        }
                        if (TextUtils.isEmpty(RLC_High_Pass_Filler_Calculation.this.secondInput.getText().toString())) {
                            RLC_High_Pass_Filler_Calculation.this.secondInput.setError("Enter value");
                    }
                }
                } catch (Exception ex) {
                    RLC_High_Pass_Filler_Calculation.this.resultText.setText("");
                }
            }
        });
        // Registered after the default calculate listener, so a later mode change can replace that
        // listener.
        final RadioGroup rg = (RadioGroup) findViewById(R.id.radioAlgorithms);
        rg.setOnCheckedChangeListener(new AlgorithmSelectedListener(this, rg));

        this.saveButton= (TextView) findViewById(R.id.save);
        this.saveButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Only the two inputs are checked. resultText is saved as it stands, even when it
                // is empty.
                if (CalcUtils.textEquals(firstInput, "") || CalcUtils.textEquals(secondInput, "")) {
                    Toast.makeText(RLC_High_Pass_Filler_Calculation.this, "Perform some calculation first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The screen title is stored as the row's type.
                String type = textView.getText().toString();

                // Builds one line per input in the form caption, value, unit, separated by two
                // spaces.
                StringBuilder input = new StringBuilder();
                CalcUtils.appendText(frequencyLabel, input, "  ");
                CalcUtils.appendInput(firstInput, input, "  ");
                CalcUtils.appendSelection(frequencyUnits, input, "\n");
                CalcUtils.appendText(inductanceLabel, input, "  ");
                CalcUtils.appendInput(secondInput, input, "  ");
                // The strings returned by CalcUtils.appendSelectionToString are what get stored in the
                // "diameter" and "t_weight_kg" columns.
                String inputs =CalcUtils.appendSelectionToString(inductanceUnits,input);

                // The output text is "Results : " followed by the result caption, the value and
                // the result unit.
                StringBuilder output= CalcUtils.newBuilder("Results : \n");
                CalcUtils.appendText(capacitanceLabel, output, "  ");
                CalcUtils.appendText(resultText, output, "  ");

                String results = CalcUtils.appendSelectionToString(capacitanceUnits,output);

                // Stored as the current time in milliseconds, converted to a string.
                long time = Calendar.getInstance().getTimeInMillis();

                // A new helper is opened for each save and closed after the insert.
                CalculationDbHelper dbHelper = new CalculationDbHelper(RLC_High_Pass_Filler_Calculation.this.getApplicationContext());
                dbHelper.database = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("type", type);
                values.put("diameter", inputs);
                values.put("t_weight_kg", results);
                values.put("name1", (String) null);
                values.put("time", "" + time);
                // SQLiteDatabase.insert returns -1 on failure, so only a stored row produces the
                // "Saved." toast. A failed insert shows no message.
                boolean saved = dbHelper.database.insert("my_values", null, values) != -1L;
                dbHelper.close();


                if (saved == false) {
                    return;
                }

                Toast.makeText(RLC_High_Pass_Filler_Calculation.this, "Saved.", Toast.LENGTH_SHORT).show();

            }
        });
        this.shareButton = (TextView) findViewById(R.id.share);
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same input check as saving, with a different toast.
                if (CalcUtils.textEquals(RLC_High_Pass_Filler_Calculation.this.firstInput, "") || CalcUtils.textEquals(RLC_High_Pass_Filler_Calculation.this.secondInput, "")) {
                    Toast.makeText(RLC_High_Pass_Filler_Calculation.this, "Attention : Perform some calculation first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The message holds the title, each input as caption : value : unit, a Results
                // heading, the result line, and a store link that ends with this app's package
                // name.
                StringBuilder input = new StringBuilder();
                CalcUtils.appendText(textView, input, "\n");
                CalcUtils.appendText(RLC_High_Pass_Filler_Calculation.this.frequencyLabel, input, " : ");
                CalcUtils.appendInput(RLC_High_Pass_Filler_Calculation.this.firstInput, input, " : ");
                CalcUtils.appendSelection(RLC_High_Pass_Filler_Calculation.this.frequencyUnits, input, "\n");
                CalcUtils.appendText(RLC_High_Pass_Filler_Calculation.this.inductanceLabel, input, " : ");
                CalcUtils.appendInput(RLC_High_Pass_Filler_Calculation.this.secondInput, input, " : ");
                CalcUtils.appendSelection(RLC_High_Pass_Filler_Calculation.this.inductanceUnits, input, "\n\t\t\t\tResults\t\t\n");
                CalcUtils.appendText(RLC_High_Pass_Filler_Calculation.this.capacitanceLabel, input, "  ");
                CalcUtils.appendText(RLC_High_Pass_Filler_Calculation.this.resultText, input, " : ");
                CalcUtils.appendSelection(RLC_High_Pass_Filler_Calculation.this.capacitanceUnits, input, "\n\t\t\t\t \t\t\nYou can also try it by using Filter Design Calculation App \nhttps://play.google.com/store/apps/details?id=");
                input.append(RLC_High_Pass_Filler_Calculation.this.getPackageName());
                input.append("\n\n");
                String msg = input.toString();
                // ACTION_SEND with type text/plain lets the user pick any app that accepts shared
                // text.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, msg);
                sharingIntent.setType("text/plain");
                RLC_High_Pass_Filler_Calculation.this.startActivity(sharingIntent);
            }
        });
    }


    // Formats the value as a mantissa followed by "×10" and a superscript exponent.
    public static String formatScientific(double value) {
        // The English locale keeps "." as the decimal point whatever the device settings.
        // NumberFormat's default limit of three fraction digits rounds the mantissa, and at least
        // one fraction digit always shows, as in "2.0".
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(1);
        // log10 of zero is negative infinity, and of infinity or NaN is not finite. These values
        // are therefore formatted directly, with no exponent.
        if (Double.isInfinite(value) || Double.isNaN(value) || value == 0) {
            return nf.format(value);
        }
        // Example: 0.00000253 gives log10 of about -5.6, floor -6, mantissa 2.53, and output
        // "2.53×10⁻⁶". Negative values keep their sign in the mantissa, because only the exponent
        // uses abs.
        double exponent = Math.floor(Math.log10(Math.abs(value)));
        double mantissa = value / Math.pow(10.0D, exponent);
        // Rounding can push the mantissa to 10. For example, 9.9996e6 gives mantissa 9.9996, which
        // prints as "10.0". Dividing by 10 and raising the exponent yields "1.0×10⁷" instead of
        // "10.0×10⁶".
        if (nf.format(Math.abs(mantissa)).equals("10.0")) { mantissa /= 10; exponent++; }
        // The cast drops the fraction, which floor has already made zero, so -6.0 becomes "-6".
        String exponentString = String.valueOf((long) exponent);
        StringBuilder sb = new StringBuilder();
        sb.append(nf.format(mantissa));
        sb.append("×10");
        int n = exponentString.length();
        for (int i = 0; i < n; i++) {
            // In Unicode, superscript one, two and three sit apart from the other superscript
            // digits, so they and the minus sign are mapped one by one.
            switch (exponentString.charAt(i)) {
                case '-':
                    sb.append('⁻');
                    break;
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
                    // The remaining digits, 0 and 4 to 9, are offset from code point 8304, the
                    // superscript zero. Superscript 4 to 9 follow it in order.
                    sb.append((char) (8304 + (exponentString.charAt(i) - '0')));
                    break;
            }
        }
        return sb.toString();
    }
}
