/*
 * Computes the cutoff frequency, quality factor and damping factor of a two-resistor,
 * two-capacitor low-pass stage from four typed values, each with its own unit spinner. All wiring
 * happens in onCreate, which binds the views kept in the public fields, fills the spinners and
 * attaches the click handlers. The calculate handler converts each value to base units, evaluates
 * the formulas and writes formatted text into three result views. Any unit spinner change re-runs
 * that handler through calculateButton.performClick. The share and save handlers read the
 * captions, inputs, spinner selections and result views as they stand; share sends them as plain
 * text through a send intent, and save inserts one row into my_values through CalculationDbHelper.
 * The toolbar save icon and the save menu item both open History.
 */
package calculation.world.filter_design_calculator;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Single screen whose views are all held in public fields assigned in onCreate, so every field is
 * null until onCreate has run.
 */
public class Sallen_Key_Low_Pass_Filter extends Activity {
    /**
     * Value fields for R1, R2, C1 and C2; the calculation needs all four to be non-empty and to
     * parse as doubles.
     */
    public EditText resistor1Input, resistor2Input, capacitor1Input, capacitor2Input;
    /**
     * cutoffLabel, qualityLabel and dampingLabel are copied beside the results into shared and
     * saved text; highlightLabel only gets a background colour.
     */
    public TextView cutoffLabel, qualityLabel, dampingLabel, highlightLabel;
    /**
     * resultFrequency, resultQuality and resultDamping receive the formatted results and are
     * blanked when the calculation throws; resultLabel only gets a background colour.
     */
    public TextView resultFrequency, resultQuality, resultDamping, resultLabel;
    /**
     * Clickable text views used as buttons; calculateButton is also clicked in code by every unit
     * spinner.
     */
    public TextView calculateButton, shareButton, saveButton;
    public LinearLayout row1Layout, row2Layout, row3Layout, row4Layout;
    /**
     * Each selected position indexes the matching conversion array in the calculate handler, so
     * the order of the unit list and the order of that array must match.
     */
    public Spinner resistorUnitSpinner1, resistorUnitSpinner2, capacitorUnitSpinner1, capacitorUnitSpinner2;

    /**
     * Input captions, reused as line prefixes in shared and saved text.
     */
    public TextView resistorLabel1, resistorLabel2, capacitorLabel1, capacitorLabel2;

    /**
     * calculateButton is assigned after the spinner listeners are registered; this works because
     * those listeners read the field only when a selection event is delivered, after onCreate
     * returns.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView( R.layout.activity_r_c__low__pass__filter);
        // Starts the Mobile Ads SDK; the completion callback is empty, so nothing here waits for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Loads a default ad request into the banner from the layout.
        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(adRequestBuilder));

        ((TextView) findViewById( R.id.image)).setBackgroundResource( R.drawable.sallen_key1);
        // Kept final because the share and save listeners read its text: share puts it on the
        // first line and save stores it as the row's type.
        final TextView textView = (TextView) findViewById( R.id.text);
        textView.setText("Sallen and Key Low Pass Filter Calculation");

        ((ImageView) findViewById( R.id.save_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This toolbar icon opens the History screen rather than saving; saving is done by
                // saveButton.
                Intent intent = new Intent(Sallen_Key_Low_Pass_Filter.this, History.class);
                Sallen_Key_Low_Pass_Filter.this.startActivity(intent);
            }
        });
        ((ImageView) findViewById( R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sallen_Key_Low_Pass_Filter.this.finish();
            }
        });
        cutoffLabel = (TextView) findViewById( R.id.a1);
        cutoffLabel.setText("Cut.off Frequency :");
        qualityLabel = (TextView) findViewById( R.id.a2);
        qualityLabel.setText("Quality Factor Q :");
        dampingLabel = (TextView) findViewById( R.id.a3);
        dampingLabel.setText("Damping Factor ζ :");
        resistor1Input = (EditText) findViewById( R.id.enter_value);
        resistor2Input = (EditText) findViewById( R.id.enter_value2);
        capacitor1Input = (EditText) findViewById( R.id.enter_value3);
        capacitor2Input = (EditText) findViewById( R.id.enter_value4);
        resultFrequency = (TextView) findViewById( R.id.f1);
        resultQuality = (TextView) findViewById( R.id.f2);
        resultDamping = (TextView) findViewById( R.id.f3);
        resultLabel = (TextView) findViewById( R.id.f4);
        resultLabel = (TextView) findViewById( R.id.f4);
        // The result caption row and highlightLabel share the same orange background.
        resultLabel.setBackgroundColor(Color.parseColor("#FB9830"));
        highlightLabel = (TextView) findViewById( R.id.a4);
        highlightLabel.setBackgroundColor(Color.parseColor("#FB9830"));
        // The four input rows are painted opaque white.
        row1Layout = (LinearLayout) findViewById( R.id.linear110);
        row1Layout.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        row2Layout = (LinearLayout) findViewById( R.id.linear111);
        row2Layout.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        row3Layout = (LinearLayout) findViewById( R.id.linear122);
        row3Layout.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        row4Layout = (LinearLayout) findViewById( R.id.linear133);
        row4Layout.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        resistorLabel1 = (TextView) findViewById( R.id.a);
        resistorLabel1.setText("Resistance R1 :  ");
        resistorLabel2 = (TextView) findViewById( R.id.b);
        resistorLabel2.setText("Resistance R2 :");
        capacitorLabel1 = (TextView) findViewById( R.id.c);
        capacitorLabel1.setText("Capacitance C1 :");
        capacitorLabel2 = (TextView) findViewById( R.id.d);
        capacitorLabel2.setText("Capacitance C2 :");
        resistorUnitSpinner1 = (Spinner) findViewById( R.id.spinner_1);
        // listOf gives five units, Ω down to pΩ, and KΩ, MΩ and GΩ are appended, giving positions
        // 0 to 7 that line up with resistorUnitMultipliers1; for example, position 5 is KΩ and
        // maps to value / 0.001.
        ArrayList resistorUnits1 = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");
        resistorUnits1.add("KΩ");
        resistorUnits1.add("MΩ");
        resistorUnits1.add("GΩ");
        // The closed spinner uses spinner_item and its open list uses spinner_dropdown_item.
        ArrayAdapter<String> resistorAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, resistorUnits1);
        resistorAdapter1.setDropDownViewResource( R.layout.spinner_dropdown_item);
        resistorUnitSpinner1.setAdapter(resistorAdapter1);
        resistorUnitSpinner2 = (Spinner) findViewById( R.id.spinner_2);
        ArrayList resistorUnits2 = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");
        resistorUnits2.add("KΩ");
        resistorUnits2.add("MΩ");
        resistorUnits2.add("GΩ");
        ArrayAdapter<String> resistorAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, resistorUnits2);
        resistorAdapter2.setDropDownViewResource( R.layout.spinner_dropdown_item);
        resistorUnitSpinner2.setAdapter(resistorAdapter2);
        capacitorUnitSpinner1 = (Spinner) findViewById( R.id.spinner_3);
        // Capacitor units follow the same eight-position order, F through GF, matching the
        // capacitor conversion arrays.
        ArrayList capacitorUnits1 = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");
        capacitorUnits1.add("KF");
        capacitorUnits1.add("MF");
        capacitorUnits1.add("GF");
        ArrayAdapter<String> capacitorAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, capacitorUnits1);
        capacitorAdapter1.setDropDownViewResource( R.layout.spinner_dropdown_item);
        capacitorUnitSpinner1.setAdapter(capacitorAdapter1);
        capacitorUnitSpinner2 = (Spinner) findViewById( R.id.spinner_4);
        ArrayList capacitorUnits2 = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");
        capacitorUnits2.add("KF");
        capacitorUnits2.add("MF");
        capacitorUnits2.add("GF");
        ArrayAdapter<String> capacitorAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, capacitorUnits2);
        capacitorAdapter2.setDropDownViewResource( R.layout.spinner_dropdown_item);
        capacitorUnitSpinner2.setAdapter(capacitorAdapter2);
        // Changing a unit recomputes by clicking calculateButton, so the results follow the
        // current units; if an input is still empty, that click only flags the first empty field.
        resistorUnitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Sallen_Key_Low_Pass_Filter.this.calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        resistorUnitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Sallen_Key_Low_Pass_Filter.this.calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        capacitorUnitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Sallen_Key_Low_Pass_Filter.this.calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        capacitorUnitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Sallen_Key_Low_Pass_Filter.this.calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Everything inside the handler's outer try, parse errors included, falls to the catch
        // that blanks the three results.
        calculateButton = (TextView) findViewById( R.id.calculate);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The test compares the raw strings with the exact empty string, so
                    // whitespace-only text passes it, then fails in Double.parseDouble and lands
                    // in the catch.
                    if (!Sallen_Key_Low_Pass_Filter.this.resistor1Input.getText().toString().equals("") && !Sallen_Key_Low_Pass_Filter.this.resistor2Input.getText().toString().equals("") && !Sallen_Key_Low_Pass_Filter.this.capacitor1Input.getText().toString().equals("") && !Sallen_Key_Low_Pass_Filter.this.capacitor2Input.getText().toString().equals("")) {
                        // getCurrentFocus() returns null when no view has focus; the exception
                        // that follows is swallowed here so that hiding the keyboard never stops
                        // the calculation.
                        try {
                            ((InputMethodManager) Sallen_Key_Low_Pass_Filter.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Sallen_Key_Low_Pass_Filter.this.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e2) {
                        }
                        // Spinner positions 0 to 7 index the conversion arrays built below.
                        int selectedResistorUnit1 = Sallen_Key_Low_Pass_Filter.this.resistorUnitSpinner1.getSelectedItemPosition();
                        int selectedResistorUnit2 = Sallen_Key_Low_Pass_Filter.this.resistorUnitSpinner2.getSelectedItemPosition();
                        int selectedCapacitorUnit1 = Sallen_Key_Low_Pass_Filter.this.capacitorUnitSpinner1.getSelectedItemPosition();
                        int selectedCapacitorUnit2 = Sallen_Key_Low_Pass_Filter.this.capacitorUnitSpinner2.getSelectedItemPosition();
                        // A NumberFormatException here, for example on "." or "1e", ends in
                        // the outer catch, which clears the result views.
                        double rValue1 = Double.parseDouble(Sallen_Key_Low_Pass_Filter.this.resistor1Input.getText().toString());
                        double rValue2 = Double.parseDouble(Sallen_Key_Low_Pass_Filter.this.resistor2Input.getText().toString());
                        double cValue1 = Double.parseDouble(Sallen_Key_Low_Pass_Filter.this.capacitor1Input.getText().toString());
                        double cValue2 = Double.parseDouble(Sallen_Key_Low_Pass_Filter.this.capacitor2Input.getText().toString());
                        // Each value converted to base units, indexed by the unit spinner position
                        double[] resistorUnitMultipliers1 = {rValue1, rValue1 / 1000.0d, rValue1 / 1000000.0d, rValue1 / 1.0E9d, rValue1 / 1.0E12d, rValue1 / 0.001d, rValue1 / 1.0E-6d, rValue1 / 1.0E-9d};
                        // The R2 table, like the other three, must keep the spinner order: base
                        // unit, milli, micro, nano, pico, kilo, mega, giga.
                        double[] resistorUnitMultipliers2 = {rValue2, rValue2 / 1000.0d, rValue2 / 1000000.0d, rValue2 / 1.0E9d, rValue2 / 1.0E12d, rValue2 / 0.001d, rValue2 / 1.0E-6d, rValue2 / 1.0E-9d};
                        // Example: 4.7 with µF at position 2 gives 4.7 / 1000000 = 4.7E-6 F, and
                        // 10 with KF at position 5 gives 10 / 0.001 = 10000 F.
                        double[] capacitorUnitMultipliers1 = {cValue1, cValue1 / 1000.0d, cValue1 / 1000000.0d, cValue1 / 1.0E9d, cValue1 / 1.0E12d, cValue1 / 0.001d, cValue1 / 1.0E-6d, cValue1 / 1.0E-9d};
                        double[] capacitorUnitMultipliers2 = {cValue2, cValue2 / 1000.0d, cValue2 / 1000000.0d, cValue2 / 1.0E9d, cValue2 / 1.0E12d, cValue2 / 0.001d, cValue2 / 1.0E-6d, cValue2 / 1.0E-9d};
                        // The unit suffix is wrapped in an HTML font tag so that Html.fromHtml
                        // renders it in black after the number.
                        String frequencyUnit = Sallen_Key_Low_Pass_Filter.wrapWithColor(Sallen_Key_Low_Pass_Filter.this,"  HZ  ", "#000000");
                        Sallen_Key_Low_Pass_Filter.wrapWithColor(Sallen_Key_Low_Pass_Filter.this,"  Ω ", "#000000");
                        Sallen_Key_Low_Pass_Filter.wrapWithColor(Sallen_Key_Low_Pass_Filter.this,"  V ", "#000000");
                        Sallen_Key_Low_Pass_Filter.wrapWithColor(Sallen_Key_Low_Pass_Filter.this,"  dB ", "#000000");
                        Sallen_Key_Low_Pass_Filter.wrapWithColor(Sallen_Key_Low_Pass_Filter.this,"  sec ", "#000000");
                        Sallen_Key_Low_Pass_Filter.wrapWithColor(Sallen_Key_Low_Pass_Filter.this,"  deg ", "#000000");
                        // fc = 1 / (2π·√(R1·R2·C1·C2)), the constant being 2π. Example: R1 = R2 =
                        // 10 KΩ and C1 = C2 = 10 nF give a product of 1E-8 and a root of 1E-4, so
                        // fc = 1 / 6.2832E-4 ≈ 1591.549 Hz. A zero input does not throw: the root
                        // becomes 0 and fc becomes Infinity.
                        double cutoffFrequency = 1.0d / (Math.sqrt(resistorUnitMultipliers1[selectedResistorUnit1] * resistorUnitMultipliers2[selectedResistorUnit2] * capacitorUnitMultipliers1[selectedCapacitorUnit1] * capacitorUnitMultipliers2[selectedCapacitorUnit2]) * 6.283185307179586d);
                        // The pattern groups thousands and keeps up to nine decimals, using the
                        // default locale's symbols, so the example shows 1,591.549430919 followed
                        // by HZ.
                        Sallen_Key_Low_Pass_Filter.this.resultFrequency.setText(Html.fromHtml(new DecimalFormat("#,###.#########").format(cutoffFrequency) + frequencyUnit));

                        // Q = √(R1·R2·C1·C2) / ((R1 + R2)·C2). The example gives 1E-4 /
                        // (20000·1E-8) = 1E-4 / 2E-4 = 0.5. C1 appears only under the root, so
                        // raising C1 relative to C2 raises Q.
                        double qualityFactor = Math.sqrt(resistorUnitMultipliers1[selectedResistorUnit1] * resistorUnitMultipliers2[selectedResistorUnit2] * capacitorUnitMultipliers1[selectedCapacitorUnit1] * capacitorUnitMultipliers2[selectedCapacitorUnit2]) / ((resistorUnitMultipliers1[selectedResistorUnit1] + resistorUnitMultipliers2[selectedResistorUnit2]) * capacitorUnitMultipliers2[selectedCapacitorUnit2]);
                        Sallen_Key_Low_Pass_Filter.this.resultQuality.setText(Html.fromHtml(new DecimalFormat("#,###.#########").format(qualityFactor)));

                        // ζ = ((R1 + R2)·C2) / (2·√(R1·R2·C1·C2)), which equals 1 / (2Q); the
                        // example gives 2E-4 / 2E-4 = 1.
                        double dampingFactor = ((resistorUnitMultipliers1[selectedResistorUnit1] + resistorUnitMultipliers2[selectedResistorUnit2]) * capacitorUnitMultipliers2[selectedCapacitorUnit2]) / (Math.sqrt(resistorUnitMultipliers1[selectedResistorUnit1] * resistorUnitMultipliers2[selectedResistorUnit2] * capacitorUnitMultipliers1[selectedCapacitorUnit1] * capacitorUnitMultipliers2[selectedCapacitorUnit2]) * 2.0d);
                        Sallen_Key_Low_Pass_Filter.this.resultDamping.setText(Html.fromHtml(new DecimalFormat("#,###.#########").format(dampingFactor)));
                    } else if (TextUtils.isEmpty( Sallen_Key_Low_Pass_Filter.this.resistor1Input.getText().toString())) {
                        // Because of the else-if chain, each click flags only the first empty
                        // field, checked in the order R1, R2, C1, C2.
                        Sallen_Key_Low_Pass_Filter.this.resistor1Input.setError("Enter value");
                    } else if (TextUtils.isEmpty( Sallen_Key_Low_Pass_Filter.this.resistor2Input.getText().toString())) {
                        Sallen_Key_Low_Pass_Filter.this.resistor2Input.setError("Enter value");
                    } else if (TextUtils.isEmpty( Sallen_Key_Low_Pass_Filter.this.capacitor1Input.getText().toString())) {
                        Sallen_Key_Low_Pass_Filter.this.capacitor1Input.setError("Enter value");
                    } else if (TextUtils.isEmpty( Sallen_Key_Low_Pass_Filter.this.capacitor2Input.getText().toString())) {
                        Sallen_Key_Low_Pass_Filter.this.capacitor2Input.setError("Enter value");
                    }
                } catch (Exception e) {
                    // Blanking all three results stops an earlier answer from standing next to
                    // inputs that failed to parse.
                    Sallen_Key_Low_Pass_Filter.this.resultFrequency.setText("");
                    Sallen_Key_Low_Pass_Filter.this.resultQuality.setText("");
                    Sallen_Key_Low_Pass_Filter.this.resultDamping.setText("");
                }
            }
        });
        shareButton = (TextView) findViewById( R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing is allowed only when CalcUtils.textEquals finds none of the four input
                // fields equal to the empty string; the result views are then read as they stand.
                if (CalcUtils.textEquals(Sallen_Key_Low_Pass_Filter.this.resistor1Input, "") || CalcUtils.textEquals(Sallen_Key_Low_Pass_Filter.this.resistor2Input, "") || CalcUtils.textEquals(Sallen_Key_Low_Pass_Filter.this.capacitor1Input, "") || CalcUtils.textEquals(Sallen_Key_Low_Pass_Filter.this.capacitor2Input, "")) {
                    Toast.makeText(Sallen_Key_Low_Pass_Filter.this, "Attention : Perform some calculation first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The message holds a title line, then one line per component with caption, value
                // and unit joined by " : ", then a Results heading, then each result caption and
                // value.
                StringBuilder sb = new StringBuilder();
                CalcUtils.appendText(textView, sb, "\n");
                CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.resistorLabel1, sb, " : ");
                CalcUtils.appendInput(Sallen_Key_Low_Pass_Filter.this.resistor1Input, sb, " : ");
                CalcUtils.appendSelection(Sallen_Key_Low_Pass_Filter.this.resistorUnitSpinner1, sb, "\n");
                CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.resistorLabel2, sb, " : ");
                CalcUtils.appendInput(Sallen_Key_Low_Pass_Filter.this.resistor2Input, sb, " : ");
                CalcUtils.appendSelection(Sallen_Key_Low_Pass_Filter.this.resistorUnitSpinner2, sb, "\n");
                CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.capacitorLabel1, sb, " : ");
                CalcUtils.appendInput(Sallen_Key_Low_Pass_Filter.this.capacitor1Input, sb, " : ");
                CalcUtils.appendSelection(Sallen_Key_Low_Pass_Filter.this.capacitorUnitSpinner1, sb, "\n");
                CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.capacitorLabel2, sb, " : ");
                CalcUtils.appendInput(Sallen_Key_Low_Pass_Filter.this.capacitor2Input, sb, " : ");
                CalcUtils.appendSelection(Sallen_Key_Low_Pass_Filter.this.capacitorUnitSpinner2, sb, "\n\t\t\t\tResults\t\t\n");
                CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.cutoffLabel, sb, "  ");
                CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.resultFrequency, sb, "\n");
                CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.qualityLabel, sb, "  ");
                CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.resultQuality, sb, "\n");
                CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.dampingLabel, sb, "  ");
                // The final separator closes the body with a store link prefix, and the next line
                // appends the app's package name to it.
                CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.resultDamping, sb, "\n\t\t\t\t \t\t\nYou can also try it by using Filter Design Calculation App \nhttps://play.google.com/store/apps/details?id=");
                sb.append(Sallen_Key_Low_Pass_Filter.this.getPackageName());
                sb.append("\n\n");
                String sb2 = sb.toString();
                // An implicit ACTION_SEND of type text/plain lets the system offer any app that
                // accepts plain text.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, sb2);
                intent.setType("text/plain");
                Sallen_Key_Low_Pass_Filter.this.startActivity(intent);
            }
        });
        saveButton = (TextView) findViewById( R.id.save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String toastMessage;
                // Same input-only check as share; a blank field selects the warning toast and
                // skips the database.
                if (CalcUtils.textEquals(Sallen_Key_Low_Pass_Filter.this.resistor1Input, "") || CalcUtils.textEquals(Sallen_Key_Low_Pass_Filter.this.resistor2Input, "") || CalcUtils.textEquals(Sallen_Key_Low_Pass_Filter.this.capacitor1Input, "") || CalcUtils.textEquals(Sallen_Key_Low_Pass_Filter.this.capacitor2Input, "")) {
                    toastMessage = "Perform some calculation first.";
                } else {
                    // The screen title becomes the row's type column.
                    String calculationType = textView.getText().toString();
                    StringBuilder sb = new StringBuilder();
                    CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.resistorLabel1, sb, "  ");
                    CalcUtils.appendInput(Sallen_Key_Low_Pass_Filter.this.resistor1Input, sb, "  ");
                    CalcUtils.appendSelection(Sallen_Key_Low_Pass_Filter.this.resistorUnitSpinner1, sb, "\n");
                    CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.resistorLabel2, sb, "  ");
                    CalcUtils.appendInput(Sallen_Key_Low_Pass_Filter.this.resistor2Input, sb, "  ");
                    CalcUtils.appendSelection(Sallen_Key_Low_Pass_Filter.this.resistorUnitSpinner2, sb, "\n");
                    CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.capacitorLabel1, sb, "  ");
                    CalcUtils.appendInput(Sallen_Key_Low_Pass_Filter.this.capacitor1Input, sb, "  ");
                    CalcUtils.appendSelection(Sallen_Key_Low_Pass_Filter.this.capacitorUnitSpinner1, sb, "\n");
                    CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.capacitorLabel2, sb, "  ");
                    CalcUtils.appendInput(Sallen_Key_Low_Pass_Filter.this.capacitor2Input, sb, "  ");
                    // Input lines are built in the same order as for share but joined with two
                    // spaces, and appendSelectionToString adds the last spinner selection and
                    // returns the whole text.
                    String inputValues = CalcUtils.appendSelectionToString(Sallen_Key_Low_Pass_Filter.this.capacitorUnitSpinner2, sb);
                    // Results go in a separate string that starts with a Results heading; the
                    // damping value is appended directly, so no separator trails it.
                    StringBuilder resultsBuilder = CalcUtils.newBuilder("Results : \n");
                    CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.cutoffLabel, resultsBuilder, "  ");
                    CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.resultFrequency, resultsBuilder, "\n");
                    CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.qualityLabel, resultsBuilder, "  ");
                    CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.resultQuality, resultsBuilder, "\n");
                    CalcUtils.appendText(Sallen_Key_Low_Pass_Filter.this.dampingLabel, resultsBuilder, "  ");
                    String outputValues = resultsBuilder.append(Sallen_Key_Low_Pass_Filter.this.resultDamping.getText().toString()).toString();
                    Calendar calendar = Calendar.getInstance();
                    // The current time in epoch milliseconds is stored as a decimal string in the
                    // time column.
                    long timeInMillis = calendar.getTimeInMillis();
                    String s = "" + timeInMillis;
                    // The name1 column is given a null value.
                    String description = null;
                    // A new helper opens a writable database, kept in its database field, for each
                    // save and is closed after the insert.
                    CalculationDbHelper dbHelper = new CalculationDbHelper(Sallen_Key_Low_Pass_Filter.this.getApplicationContext());
                    dbHelper.database = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("type", calculationType);
                    // Inputs go in the diameter column and results in t_weight_kg, as the table's
                    // columns are named.
                    values.put("diameter", inputValues);
                    values.put("t_weight_kg", outputValues);
                    values.put("name1", description);
                    values.put("time", s);
                    // SQLiteDatabase.insert returns -1 on failure, which selects the error toast;
                    // any other row id means the row was stored.
                    if (dbHelper.database.insert("my_values", null, values) != -1L) {
                        toastMessage = "Saved.";
                    } else {
                        toastMessage = "Error in saving.";
                    }
                    dbHelper.close();
                }
                // One toast reports whichever of the three outcomes was reached.
                Toast.makeText(Sallen_Key_Low_Pass_Filter.this, toastMessage, Toast.LENGTH_SHORT).show();
            }
        });
        // getActionBar() returns null when the theme has no action bar, and setup is then skipped.
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            // The mask limits the change to DISPLAY_SHOW_HOME and leaves the other display flags
            // as they were.
            getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu; returning true makes it shown.
        getMenuInflater().inflate( R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // finish() only asks for the screen to close, so execution goes on to the save check
        // below.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        // Items other than save get the framework's default handling; save opens History and
        // consumes the event.
        if (itemId != R.id.save) {
            return super.onOptionsItemSelected(menuItem);
        }
        startActivity(new Intent(this, History.class));
        return true;
    }

    /**
     * Returns content placed between an opening font tag with the given color attribute and a
     * closing font tag, for Html.fromHtml to render in that colour; for example, a color of
     * #000000 renders the content in black.
     */
    public static String wrapWithColor(Sallen_Key_Low_Pass_Filter s,String content, String color) {
        String colorTag = "<font color=" + color + ">";
        return colorTag + content + "</font>";
    }

}
