/*
 * Computes part values for a two-way passive crossover: from tweeter impedance, woofer impedance
 * and crossover frequency, each with a unit prefix chosen in a spinner, it shows a capacitance and
 * an inductance. All wiring happens in onCreate, which binds layout views to the public fields,
 * fills the three unit spinners and attaches the listeners. The calculate listener is the core,
 * and any spinner change re-runs it through performClick, so the results follow unit changes. The
 * share and save listeners read back the labels, inputs, selected units and whatever the result
 * views currently show, then send it as plain text or insert it as one database row.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.data.db.CalculationDbHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class Passive_Cross_Over_Network extends Activity {
	/**
	 * These view fields are assigned once in onCreate and then read by every listener, so a
	 * listener sees whatever text the views hold at click time.
	 */
	public TextView capacitanceLabel, inductanceLabel, tweeterImpedanceLabel, frequencyLabel, capacitanceResult, inductanceResult, wooferImpedanceLabel, orangeResultLabel, orangeLabel;
	public TextView calculateButton, shareButton, saveButton;
	public EditText tweeterImpedanceInput, wooferImpedanceInput, frequencyInput;
	public Spinner tweeterUnitSpinner, wooferUnitSpinner, frequencyUnitSpinner;
	/**
	 * Wraps text in a font tag with the given colour. The calculate listener appends the result to
	 * a number and passes it to Html.fromHtml, so the unit suffix renders in that colour.
	 */
	public static String toColoredHtml(Passive_Cross_Over_Network activity, String text, String color)
	{
		return "<font color="+color+">"+text+"</font>";
	}
	@Override
	@SuppressLint("SetTextI18n")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edidtext_3_with_spinner);
		// The completion callback is empty. The banner request below is sent straight away instead
		// of waiting for this callback.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});
		AdView mAdView = findViewById(R.id.adView);
		AdRequest.Builder builder = new AdRequest.Builder();
		mAdView.loadAd(new AdRequest(builder));
		TextView image = (TextView) this.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.cross_over1);
		TextView title = (TextView) this.findViewById(R.id.text);
		title.setText("Passive Crossover Network Filter Calculation");
		ImageView save_btn = (ImageView) this.findViewById(R.id.save_btn);
		// The header save icon opens the History screen, where saved rows can be viewed. It does
		// not save anything itself.
		save_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent in = new Intent(Passive_Cross_Over_Network.this, History.class);
				startActivity(in);
			}
		});
		ImageView back_btn = (ImageView) this.findViewById(R.id.back_btn);
		back_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		capacitanceLabel = (TextView) findViewById(R.id.a1);
		capacitanceLabel.setText("Capacitance :");
		capacitanceLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
		inductanceLabel = (TextView) findViewById(R.id.a2);
		inductanceLabel.setText("Inductance :");
		inductanceLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
		tweeterImpedanceInput = (EditText) findViewById(R.id.enter_value);
		wooferImpedanceInput = (EditText) findViewById(R.id.enter_value2);
		frequencyInput = (EditText) findViewById(R.id.enter_value3);
		capacitanceResult = (TextView) findViewById(R.id.f1);
		capacitanceResult.setBackgroundColor(Color.parseColor("#A3FBA0"));
		inductanceResult = (TextView) findViewById(R.id.f2);
		inductanceResult.setBackgroundColor(Color.parseColor("#A3FBA0"));
		// f3 and a3 only get an orange background here. No code in this screen writes text to
		// them.
		orangeResultLabel = (TextView) findViewById(R.id.f3);
		orangeResultLabel.setBackgroundColor(Color.parseColor("#FB9830"));
		orangeLabel = (TextView) findViewById(R.id.a3);
		orangeLabel.setBackgroundColor(Color.parseColor("#FB9830"));
		tweeterImpedanceLabel = (TextView) findViewById(R.id.a);
		tweeterImpedanceLabel.setText("Impedance of Tweeter RH : ");
		wooferImpedanceLabel = (TextView) findViewById(R.id.b);
		wooferImpedanceLabel.setText("Impedance of Woofer RL :");
		frequencyLabel = (TextView) findViewById(R.id.c);
		frequencyLabel.setText("Frequency :");
		tweeterUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
		// The order of the units matters. Index i of each list must line up with index i of the
		// scaling arrays in the calculate listener: 0 is the base unit, 1 to 4 are milli to pico,
		// and 5 to 7 are kilo to giga.
		ArrayList<String> list = new ArrayList<String>();
		list.add("Ω");
		list.add("mΩ");
		list.add("µΩ");
		list.add("nΩ");
		list.add("pΩ");
		list.add("KΩ");
		list.add("MΩ");
		list.add("GΩ");
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
		dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		tweeterUnitSpinner.setAdapter(dataAdapter);
		wooferUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
		ArrayList<String> list2 = new ArrayList<String>();
		list2.add("Ω");
		list2.add("mΩ");
		list2.add("µΩ");
		list2.add("nΩ");
		list2.add("pΩ");
		list2.add("KΩ");
		list2.add("MΩ");
		list2.add("GΩ");
		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, list2);
		dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
		wooferUnitSpinner.setAdapter(dataAdapter2);
		frequencyUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
		ArrayList<String> list3 = new ArrayList<String>();
		list3.add("HZ");
		list3.add("mHZ");
		list3.add("µHZ");
		list3.add("nHZ");
		list3.add("pHZ");
		list3.add("KHZ");
		list3.add("MHZ");
		list3.add("GHZ");
		ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, list3);
		dataAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
		frequencyUnitSpinner.setAdapter(dataAdapter3);
		// Picking a unit re-runs the calculation by simulating a click. calculateButton is only
		// assigned further down in onCreate, so these listeners depend on it being set by the time
		// a selection event is delivered.
		tweeterUnitSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
				calculateButton.performClick();
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		wooferUnitSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
				calculateButton.performClick();
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		frequencyUnitSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
				calculateButton.performClick();
			}
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		calculateButton = (TextView) findViewById(R.id.calculate);
		calculateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// This runs only when at least one input is empty. The nested checks then flag
					// just the first empty field, in tweeter, woofer, frequency order, and leave
					// the results unchanged.
					if (tweeterImpedanceInput.getText().toString().equals("") || wooferImpedanceInput.getText().toString().equals("") || frequencyInput.getText().toString().equals("")) {
						if (TextUtils.isEmpty(tweeterImpedanceInput.getText().toString())) {
							tweeterImpedanceInput.setError("Enter value");
							return;
						}
						if (TextUtils.isEmpty(wooferImpedanceInput.getText().toString())) {
							wooferImpedanceInput.setError("Enter value");
							return;
						}
						if (TextUtils.isEmpty(frequencyInput.getText().toString())) {
							frequencyInput.setError("Enter value");
							return;
						}
					} else {
						// getCurrentFocus can return null when no view has focus. The empty catch
						// lets the calculation go on even if hiding the keyboard fails.
						try {
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
						} catch (Exception err) {
						}
						// The selected positions index straight into the scaling arrays below, so
						// each value is read in the unit its own spinner shows.
						int strPos4 = tweeterUnitSpinner.getSelectedItemPosition();
						int strPos5 = wooferUnitSpinner.getSelectedItemPosition();
						int strPos6 = frequencyUnitSpinner.getSelectedItemPosition();
						// Text that is not a number throws NumberFormatException. The outer catch
						// clears the result views.
						double data1 = Double.parseDouble(tweeterImpedanceInput.getText().toString());
						double data2 = Double.parseDouble(wooferImpedanceInput.getText().toString());
						double data3 = Double.parseDouble(frequencyInput.getText().toString());
						// Each input scaled for the unit prefix chosen in its spinner, in spinner order
						double[] array1 = new double[8];
						double[] array2 = new double[8];
						double[] array3 = new double[8];
						array1[0] = data1;
						// Dividing by 1e3 converts milli to base units, so 5 mΩ becomes 0.005 Ω.
						// Dividing by 1e-3 at index 5 multiplies by 1000, so 2 KHZ becomes 2000
						// Hz.
						array1[1] = (data1 / 1e3);
						array1[2] = (data1 / 1e6);
						array1[3] = (data1 / 1e9);
						array1[4] = (data1 / 1e12);
						array1[5] = (data1 / 1e-3);
						array1[6] = (data1 / 1e-6);
						array1[7] = (data1 / 1e-9);
						array2[0] = data2;
						array2[1] = (data2 / 1e3);
						array2[2] = (data2 / 1e6);
						array2[3] = (data2 / 1e9);
						array2[4] = (data2 / 1e12);
						array2[5] = (data2 / 1e-3);
						array2[6] = (data2 / 1e-6);
						array2[7] = (data2 / 1e-9);
						array3[0] = data3;
						array3[1] = (data3 / 1e3);
						array3[2] = (data3 / 1e6);
						array3[3] = (data3 / 1e9);
						array3[4] = (data3 / 1e12);
						array3[5] = (data3 / 1e-3);
						array3[6] = (data3 / 1e-6);
						array3[7] = (data3 / 1e-9);
						String f1 = toColoredHtml(Passive_Cross_Over_Network.this, "  F  ", "#000000");
						String f2 = toColoredHtml(Passive_Cross_Over_Network.this, "  H ", "#000000");
						// C = 1 / (2*pi*RH*f), L = RL / (2*pi*f)
						float result1 = (float) ((0.159) / (array1[strPos4] * array3[strPos6]));
						// Here 0.159 stands for 1/(2π) and 6.28 for 2π. With RH = 8 Ω, RL = 8 Ω
						// and f = 2 KHZ: C = 0.159 / 16000 ≈ 9.94e-6 F and L = 8 / 12560 ≈ 6.37e-4
						// H. A zero divisor in double arithmetic gives Infinity or NaN instead of
						// an exception, and that text is what gets displayed.
						float result2 = (float) (array2[strPos5] / (array3[strPos6] * 6.28));
						// Concatenating the float uses its default string form, which can be
						// scientific notation such as 9.9375E-6, followed by the coloured unit.
						capacitanceResult.setText(Html.fromHtml(result1 + f1));
						inductanceResult.setText(Html.fromHtml(result2 + f2));
					}
				} catch (Exception err) {
					capacitanceResult.setText("");
					inductanceResult.setText("");
				}

			}
		});
		shareButton = (TextView) findViewById(R.id.share);
		shareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only the three inputs are checked. The result text is copied as the views
				// currently show it, which is empty if the last calculation failed or never ran.
				if (tweeterImpedanceInput.getText().toString().equals("") || wooferImpedanceInput.getText().toString().equals("") || frequencyInput.getText().toString().equals("")) {
					Toast.makeText(Passive_Cross_Over_Network.this, "Attention : Perform some calculation first.",
							Toast.LENGTH_SHORT).show();
				} else {
					String f1 = "\n";
					String f2 = "\t\t\t\tResults"+"\t\t"+"\n";
					String f8 = "\n\t\t\t\t \t\t" + "\n" + "You can also try it by using Filter Design Calculation App \n"
							+ "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
					// Builds the shared text line by line: title, each label with its input and
					// unit, a Results heading, then both results and a closing invitation line
					// that names the package.
					final String str = title.getText().toString() + f1
							+ tweeterImpedanceLabel.getText().toString() + " : " + tweeterImpedanceInput.getText().toString() + " : " + tweeterUnitSpinner.getSelectedItem().toString() + "\n"
							+ wooferImpedanceLabel.getText().toString() + " : " + wooferImpedanceInput.getText().toString() + " : " + wooferUnitSpinner.getSelectedItem().toString() + "\n"
							+ frequencyLabel.getText().toString() + " : " + frequencyInput.getText().toString() + " : " + frequencyUnitSpinner.getSelectedItem().toString() + f1 + (f2)
							+ capacitanceLabel.getText().toString() + "  " + capacitanceResult.getText().toString() + f1
							+ inductanceLabel.getText().toString() + "  " + inductanceResult.getText().toString() + f8;
					Intent shareInt = new Intent();
					shareInt.setAction(Intent.ACTION_SEND);
					shareInt.putExtra(Intent.EXTRA_TEXT, str);
					shareInt.setType("text/plain");
					startActivity(shareInt);
				}
			}
		});
		saveButton = (TextView) findViewById(R.id.save);
		saveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The outcome message starts as success and is overwritten on each path. Exactly
				// one toast is shown at the end, whichever branch runs.
				String message = "Saved.";
				{
					// Uses the same input-only check as sharing, so a row can be stored with empty
					// result text.
					if (tweeterImpedanceInput.getText().toString().equals("") || wooferImpedanceInput.getText().toString().equals("") || frequencyInput.getText().toString().equals("")) {
						message = "Perform some calculation first.";
					} else {
						String type = title.getText().toString();
						String inputs = tweeterImpedanceLabel.getText().toString() + "  " + tweeterImpedanceInput.getText().toString() + "  " + tweeterUnitSpinner.getSelectedItem().toString() + "\n"
								+ wooferImpedanceLabel.getText().toString() + "  " + wooferImpedanceInput.getText().toString() + "  " + wooferUnitSpinner.getSelectedItem().toString() + "\n"
								+ frequencyLabel.getText().toString() + "  " + frequencyInput.getText().toString() + "  " + frequencyUnitSpinner.getSelectedItem().toString();
						String results = "Results : \n" + capacitanceLabel.getText().toString() + "  " + capacitanceResult.getText().toString() + "\n" + inductanceLabel.getText().toString() + "  " + (inductanceResult.getText().toString());
						// The save time is stored as a decimal string of epoch milliseconds.
						final long time = Calendar.getInstance().getTimeInMillis();
						final CalculationDbHelper helper = new CalculationDbHelper(getApplicationContext());
						boolean didItWork = true;
						// The writable database is stored on the helper's own field and then used
						// directly for the insert. The helper is closed right after the insert.
						helper.database = helper.getWritableDatabase();
						ContentValues values = new ContentValues();
						values.put("type", type);
						// The inputs text goes into column diameter and the results text into
						// t_weight_kg, and name1 is stored as null. A reader of my_values must use
						// these same columns.
						values.put("diameter", inputs);
						values.put("t_weight_kg", results);
						values.put("name1", (String) null);
						values.put("time", time + "");
						// SQLiteDatabase.insert returns the new row id, or -1 when the insert
						// fails, and that value picks the message.
						long id = helper.database.insert("my_values", null, values);
						helper.close();
						if (id == -1) {
							didItWork = false;
						}
						if (didItWork) {
							message = "Saved.";
						} else {
							message = "Error in saving.";
						}
					}
				}
				Toast.makeText(Passive_Cross_Over_Network.this, message, Toast.LENGTH_SHORT).show();
			}
		});
		// The action bar can be absent, for example under a theme without one, so the up arrow is
		// enabled only when it exists.
		if (getActionBar() != null)
		{
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		final int hist = R.id.save;
		int id = item.getItemId();
		// Home finishes the activity but does not return early. Control then falls through to the
		// id check and to the superclass.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		if (id == hist) {
			startActivity(new Intent(this, History.class));
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
