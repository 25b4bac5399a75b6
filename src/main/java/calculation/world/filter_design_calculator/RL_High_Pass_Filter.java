/*
 * Runs the RL high-pass filter calculator screen: two value inputs, three unit spinners, a result
 * view, and buttons to calculate, save, share, open history and go back. The screen starts in
 * resistance mode, where calculate computes 2π × inductance × frequency. A RadioModeListener on
 * the radio group later swaps labels, spinner units and the calculate handler for the other modes
 * by writing the public view fields. Each unit change re-runs whatever handler the calculate
 * button currently has. toScientificString is shared by all mode handlers for very small or large
 * results.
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

public class RL_High_Pass_Filter extends Activity {
	
	/**
	 * These public view fields are the state shared between modes: RadioModeListener reassigns
	 * them and every calculate handler reads them at click time.
	 */
	public TextView saveButton;
	public TextView shareButton;
	public EditText firstValueInput;
	public TextView firstInputLabel;
	public TextView secondInputLabel;
	public EditText secondValueInput;
	public EditText thirdValueInput;
	public TextView resultLabel;
	public TextView resultValue;

	/**
	 * Looked up when a spinner changes, so unit changes always run the click handler attached most
	 * recently.
	 */
	public TextView calculateButton;
	public Spinner firstUnitSpinner;
	public Spinner secondUnitSpinner;
	public Spinner thirdUnitSpinner;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_r_l_c__fillter__calculation);
		// The completion callback is empty, and the banner request below is made without waiting
		// for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest(new AdRequest.Builder());
		mAdView.loadAd(adRequest);
		

		   {  
			
            final TextView image = (TextView)findViewById(R.id.image);
            image.setBackgroundResource(R.drawable.rl_high1);
            }
	
		final TextView titleText = (TextView)findViewById(R.id.text);
           titleText.setText("RL High Pass Filter Calculation");
                // The view with id save_btn opens the History activity; the actual save action is
                // bound to R.id.save further down.
                ImageView historyButton = (ImageView) findViewById(R.id.save_btn);
                        historyButton.setOnClickListener(
                            new View.OnClickListener() {
                              
                                public void onClick(View view){
                                                                     Intent i=new Intent(RL_High_Pass_Filter.this, History.class); 
                                                                     startActivity(i);
                                                              }
      
       
      });
                                {
			ImageView back = (ImageView)findViewById(R.id.back_btn);

                  back.setOnClickListener(new View.OnClickListener(){
                     public void onClick(View view) {
                          finish();
                         }      });
                    }
		

		{
			calculateButton = (TextView) findViewById(R.id.calculate);
		}
		{
			// Button ids and labels differ: capacitance33 is shown as Resistance.
			// RadioModeListener branches on these ids, not on the label text.
			RadioButton resistanceButton = (RadioButton) findViewById(R.id.capacitance33);
			resistanceButton.setText("Resistance");
			RadioButton inductanceButton = (RadioButton) findViewById(R.id.inductance33);
			inductanceButton.setText("Inductance");
			RadioButton frequencyButton = (RadioButton) findViewById(R.id.frequency33);
			frequencyButton.setText("Cut.off Frequency");
		}
		{
			firstValueInput = (EditText) findViewById(R.id.enter_value);
		}
		{
			secondValueInput = (EditText) findViewById(R.id.enter_value2);
		}
		{
			// Initial labels set up resistance mode: inductance and frequency in, resistance out.
			firstInputLabel = (TextView) findViewById(R.id.a);
			firstInputLabel.setText("Inductance :");
			secondInputLabel = (TextView) findViewById(R.id.b);
			secondInputLabel.setText("Frequency :");
			resultLabel = (TextView) findViewById(R.id.a1);
			resultLabel.setText("Resistance :");
		}
		{
			resultValue = (TextView) findViewById(R.id.f1);
		}
		{
			thirdValueInput = (EditText) findViewById(R.id.f22);
		}
		{
			// Spinner order must match the conversion arrays in every calculate handler: base,
			// milli, micro, nano and pico first, then kilo, mega and giga appended.
			firstUnitSpinner = (Spinner) findViewById(R.id.spinner_1);
			ArrayList<String> elements = CalcUtils.listOf("H", "mH", "\u00b5H", "nH", "pH");
			elements.add("KH");
			elements.add("MH");
			elements.add("GH");
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, elements);
			dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
			firstUnitSpinner.setAdapter(dataAdapter);
		}
		{
			secondUnitSpinner = (Spinner) findViewById(R.id.spinner_2);
			ArrayList<String> elements = CalcUtils.listOf("HZ", "mHZ", "\u00b5HZ", "nHZ", "pHZ");
			elements.add("KHZ");
			elements.add("MHZ");
			elements.add("GHZ");
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, elements);
			dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
			secondUnitSpinner.setAdapter(dataAdapter);
		}
		{
			thirdUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
			ArrayList<String> elements = CalcUtils.listOf("\u03a9", "m\u03a9", "\u00b5\u03a9", "n\u03a9", "p\u03a9");
			elements.add("K\u03a9");
			elements.add("M\u03a9");
			elements.add("G\u03a9");
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, elements);
			dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
			thirdUnitSpinner.setAdapter(dataAdapter);
		}
		{
			// One listener serves all three spinners. It calls performClick instead of calling a
			// handler directly, so the current mode's handler on calculateButton does the work.
			AdapterView.OnItemSelectedListener unitChangeListener = new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
					calculateButton.performClick();
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {
				}
			};
			firstUnitSpinner.setOnItemSelectedListener(unitChangeListener);
			secondUnitSpinner.setOnItemSelectedListener(unitChangeListener);
			thirdUnitSpinner.setOnItemSelectedListener(unitChangeListener);
		}
		{			calculateButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							if (!firstValueInput.getText().toString().equals("") &&
								!secondValueInput.getText().toString().equals("")) {
								// A null current focus throws here and is ignored, so calculation
								// still runs.
								try {InputMethodManager _input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                                     _input.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); 
                                                               } catch (Exception e) {}

								int firstUnit = firstUnitSpinner.getSelectedItemPosition();
								int secondUnit = secondUnitSpinner.getSelectedItemPosition();
								int thirdUnit = thirdUnitSpinner.getSelectedItemPosition();
								// Non-numeric text throws here and the outer catch swallows it, so
								// the result is cleared.
								double firstValue = Double.parseDouble(firstValueInput.getText().toString());
								double secondValue = Double.parseDouble(secondValueInput.getText().toString());
								// Converts each input to base units by spinner index; indexes 5 to
								// 7 divide by fractions, so they multiply by 10^3, 10^6 and 10^9.
								double[] firstConstants = {firstValue, firstValue / 1000, firstValue / (1000 * 1000), firstValue / (1000 * 1000 * 1000), firstValue / (1000.0 * 1000 * 1000 * 1000), firstValue / (0.001), firstValue / (0.000001), firstValue / (0.000000001)};
								double[] secondConstants = {secondValue, secondValue / 1000, secondValue / (1000 * 1000), secondValue / (1000 * 1000 * 1000), secondValue / (1000.0 * 1000 * 1000 * 1000), secondValue / (0.001), secondValue / (0.000001), secondValue / (0.000000001)};
								double[] resultConstants = {1, 1000, (1000 * 1000), (1000 * 1000 * 1000), (1000.0 * 1000 * 1000 * 1000), (0.001), (0.000001), (0.000000001)};
								double firstResult1 = firstConstants[firstUnit];
								double secondResult1 = secondConstants[secondUnit];
								double thirdResult1 = resultConstants[thirdUnit];
								// Computes R = 2π·L·f in base units. Example: 1 mH (index 1, 0.001
								// H) and 1 KHZ (index 5, 1000 Hz) give about 6.2832 Ω, shown as
								// 6.2831853 when Ω is selected.
								double result = firstResult1 * secondResult1*Math.PI*2;
								result = result * thirdResult1;
								// Scientific notation is used below 0.000005 and from one million
								// up; values in between use grouped decimal format.
								if (result <  0.000005) {
									resultValue.setText(toScientificString(result));
								} else if (result <  1000  *  1000) {
									DecimalFormat df = new DecimalFormat("#,###.#######");
									resultValue.setText(Html.fromHtml(df.format(result)));
								} else {
									resultValue.setText(toScientificString(result));
								}
							} else {
								// Only the first empty field gets an error. Whitespace-only text
								// passes the emptiness check and instead fails in parseDouble,
								// which blanks the result.
								if (TextUtils.isEmpty(firstValueInput.getText().toString())) {
									firstValueInput.setError("Enter value");
								} else if (TextUtils.isEmpty(secondValueInput.getText().toString())){
									secondValueInput.setError("Enter value");
								}
							}
						} catch (Exception e) {
							resultValue.setText("");
						}
					}
				
				});
		}

		{
			// The listener receives this activity so it can rebind the fields and swap the
			// calculate handler.
			final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioAlgorithms);
			radioGroup.setOnCheckedChangeListener(new RadioModeListener(this,radioGroup));
		}
		{saveButton = (TextView) findViewById(R.id.save);
					saveButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Only the two inputs are checked; whatever resultValue holds at that
						// moment is saved as is.
						if (CalcUtils.textEquals(firstValueInput, "") || CalcUtils.textEquals(secondValueInput, "")) {
							Toast.makeText(RL_High_Pass_Filter.this, "Perform some calculation first.", Toast.LENGTH_SHORT).show();
						} else {
							boolean success = true;
							// The screen title becomes the record's type.
							String type = titleText.getText().toString();
							StringBuilder inputBuilder = new StringBuilder();
							CalcUtils.appendText(firstInputLabel, inputBuilder, "  ");
							CalcUtils.appendInput(firstValueInput, inputBuilder, "  ");
							CalcUtils.appendSelection(firstUnitSpinner, inputBuilder, "\n");
							CalcUtils.appendText(secondInputLabel, inputBuilder, "  ");
							CalcUtils.appendInput(secondValueInput, inputBuilder, "  ");
							// The CalcUtils helpers build the inputs text from labels, typed
							// values and unit selections, with a line break after the first
							// input's unit.
							String inputs = CalcUtils.appendSelectionToString(secondUnitSpinner, inputBuilder);
							StringBuilder resultBuilder = CalcUtils.newBuilder("Results : \n");
							CalcUtils.appendText(resultLabel, resultBuilder, "  ");
							CalcUtils.appendText(resultValue, resultBuilder, "  ");
							String results = CalcUtils.appendSelectionToString(thirdUnitSpinner, resultBuilder);


							// The timestamp is stored as epoch milliseconds in text form.
							long date = Calendar.getInstance().getTimeInMillis();
							CalculationDbHelper dbHelper = new CalculationDbHelper(getApplicationContext());
							// A new helper and writable database are opened for each save and
							// closed right after the insert.
							dbHelper.database = dbHelper.getWritableDatabase();
							ContentValues values = new ContentValues();
							values.put("type",type);
							// Inputs go into the diameter column and results into t_weight_kg, and
							// name1 is left null.
							values.put("diameter",inputs);
							values.put("t_weight_kg",results);
							values.put("name1",(String)null);
							values.put("time",date+"");
							// SQLiteDatabase.insert returns -1 when the row could not be written;
							// in that case no toast appears.
							long newRowId = dbHelper.database.insert("my_values",(String)null,values);
							dbHelper.close();
							if (newRowId == -1) {
								success = false;
							}
							if (success) {
								Toast.makeText(RL_High_Pass_Filter.this, "Saved.", Toast.LENGTH_SHORT).show();
							}
						}
					}
				});
		}
		{shareButton = (TextView) findViewById(R.id.share);
				shareButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (CalcUtils.textEquals(firstValueInput, "") || CalcUtils.textEquals(secondValueInput, "")) {
							Toast.makeText(RL_High_Pass_Filter.this, "Attention : Perform some calculation first.", Toast.LENGTH_SHORT).show();
						} else {
							// The shared text holds the title, each labelled input with its unit,
							// a Results heading, the labelled result with its unit, and a store
							// link completed with this app's package name.
							StringBuilder shareBuilder = new StringBuilder();
							CalcUtils.appendText(titleText, shareBuilder, "\n");
							CalcUtils.appendText(firstInputLabel, shareBuilder, " : ");
							CalcUtils.appendInput(firstValueInput, shareBuilder, " : ");
							CalcUtils.appendSelection(firstUnitSpinner, shareBuilder, "\n");
							CalcUtils.appendText(secondInputLabel, shareBuilder, " : ");
							CalcUtils.appendInput(secondValueInput, shareBuilder, " : ");
							CalcUtils.appendSelection(secondUnitSpinner, shareBuilder, "\n\t\t\t\tResults\t\t\n");
							CalcUtils.appendText(resultLabel, shareBuilder, "  ");
							CalcUtils.appendText(resultValue, shareBuilder, " : ");
							CalcUtils.appendSelection(thirdUnitSpinner, shareBuilder, "\n\t\t\t\t \t\t\nYou can also try it by using Filter Design Calculation App \nhttps://play.google.com/store/apps/details?id=");
							String resultValue1 = shareBuilder.append(getPackageName()).append("\n\n").toString();

							// Sent as plain text through ACTION_SEND, so any app that accepts
							// shared text can receive it.
							final Intent shareIntent = new Intent();
							shareIntent.setAction(Intent.ACTION_SEND);
							shareIntent.putExtra(Intent.EXTRA_TEXT, resultValue1);
							shareIntent.setType("text/plain");
							startActivity(shareIntent);
						}
					}
				});
		}
	}
	/**
	 * Formats num as significand×10 with a superscript exponent, using English-locale digits. For
	 * example, 0.000001234 gives 1.234×10⁻⁶ and 5000000 gives 5.0×10⁶. The default NumberFormat
	 * rounds the significand to at most three fraction digits and always shows at least one.
	 */
	public static String toScientificString(double num) {
  NumberFormat defaultFormat = NumberFormat.getInstance(Locale.ENGLISH);
  defaultFormat.setMinimumFractionDigits(1);
  // log10 gives no usable exponent for zero, NaN or infinity, so these are formatted directly;
  // zero shows as 0.0.
  if (Double.isInfinite(num) || Double.isNaN(num) || num == 0) {
   return defaultFormat.format(num);
  }
  // Finds the power of ten of the leading digit: for 0.000001234, log10 is about -5.91, and floor
  // gives -6.
  double exp = Math.floor(Math.log10(Math.abs(num)));
  double significand = num /Math.pow(10, exp);
  // Rounding can turn a significand like 9.9996 into 10.0. Shifting one place then gives 1.0×10¹
  // instead of 10.0×10⁰.
  if (defaultFormat.format(Math.abs(significand)).equals("10.0")) { significand /= 10; exp++; }

  // The long cast drops the .0 that a double exponent would otherwise print.
  String exponent = String.valueOf((long)exp);

  StringBuilder buffer = new StringBuilder();
  buffer.append(defaultFormat.format(significand)).append("\u00d710");
  int stringSize = exponent.length();
  // Replace each exponent character with its Unicode superscript form
  for (int idx = 0; idx < stringSize; idx++) {
   char c = exponent.charAt(idx);
   
   char superscript = 0;
   // Superscript one, two and three sit in Latin-1 (U+00B9, U+00B2, U+00B3), and the minus sign is
   // U+207B. The other digits map by offset into the U+2070 block, so '0' becomes U+2070 and '6'
   // becomes U+2076.
   switch (c) {
    case 49:
     superscript = 185;
     break;
    case 50:
     superscript = 178;
     break;
    case 51:
     superscript = 179;
     break;
    case 45:
     superscript = 8315;
     break;
    default:
     superscript = (char)(c - 48 + 8304);
     break;
   }
   buffer.append(superscript);
  }
  return buffer.toString();
 }
}
