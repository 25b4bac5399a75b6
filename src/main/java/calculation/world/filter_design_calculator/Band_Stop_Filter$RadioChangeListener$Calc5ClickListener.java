package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

//Fifth Radio button
public class Band_Stop_Filter$RadioChangeListener$Calc5ClickListener implements View.OnClickListener {
    /**
     * Mode five handler: divides 1 by 2π times the product of all four inputs, 1 / (2π · R1 · R2 ·
     * C1 · C2), and scales the result to the chosen frequency unit.
     */
    public final Band_Stop_Filter$RadioChangeListener radioListener;

    public Band_Stop_Filter$RadioChangeListener$Calc5ClickListener(Band_Stop_Filter$RadioChangeListener radioListener) {
        this.radioListener = radioListener;
    }

    @Override
    public void onClick(View v) {

        try {
            // Inputs are checked in order one to four. Only the first empty one gets an error.
            if (!(radioListener.owner.value1Input.getText().toString().equals(""))) {
                if (!(radioListener.owner.value2Input.getText().toString().equals(""))) {
                    if (!(radioListener.owner.value3Input.getText().toString().equals(""))) {
                        if (!(radioListener.owner.value4Input.getText().toString().equals(""))) {
                            try {
                                // hide the keyboard
                                try {
                                    // A null focus throws here and is swallowed, so the
                                    // calculation still runs.
                                    InputMethodManager inputManager = (InputMethodManager)
                                            radioListener.owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputManager.hideSoftInputFromWindow(
                                            radioListener.owner.getCurrentFocus().getWindowToken(), 0);
                                } catch (Exception c) {
                                }
                                String value1 = radioListener.owner.value1Input.getText().toString();
                                String value2 = radioListener.owner.value2Input.getText().toString();

                                // Spinner numbers differ from input numbers: inputs three and four
                                // use spinners 4 and 5, and spinner 3 holds the result unit.
                                int unit_value1 = radioListener.owner.unitSpinner1.getSelectedItemPosition();
                                int unit_value2 = radioListener.owner.unitSpinner2.getSelectedItemPosition();
                                int unit_value3 = radioListener.owner.unitSpinner4.getSelectedItemPosition();
                                int unit_value4 = radioListener.owner.unitSpinner5.getSelectedItemPosition();
                                int unit_value5 = radioListener.owner.unitSpinner3.getSelectedItemPosition();

                                double valuel1 = Double.parseDouble(value1);
                                double value2_1 = Double.parseDouble(value2);

                                // Non-numeric text in any of the four fields throws, and the catch
                                // clears the result.
                                double valuel2 = Double.parseDouble(radioListener.owner.value3Input.getText().toString());
                                double value2_2 = Double.parseDouble(radioListener.owner.value4Input.getText().toString());

                                // All four tables share the index order base, m, µ, n, p, K, M, G,
                                // converting the entry to base units.
                                double[] val1 = {valuel1, valuel1 / 1000, valuel1 / 1000000, valuel1 / 1000000000,
                                        valuel1 / 1000000000000d, valuel1 / 0.001, valuel1 / 1.0e-6, valuel1 / 1.0e-9
                                };

                                double[] val2 = {value2_1, value2_1 / 1000, value2_1 / 1000000, value2_1 / 1000000000,
                                        value2_1 / 1000000000000d, value2_1 / 0.001, value2_1 / 1.0e-6, value2_1 / 1.0e-9
                                };

                                double[] val3 = {valuel2, valuel2 / 1000, valuel2 / 1000000, valuel2 / 1000000000,
                                        valuel2 / 1000000000000d, valuel2 / 0.001, valuel2 / 1.0e-6, valuel2 / 1.0e-9
                                };

                                double[] val4 = {value2_2, value2_2 / 1000, value2_2 / 1000000, value2_2 / 1000000000,
                                        value2_2 / 1000000000000d, value2_2 / 0.001, value2_2 / 1.0e-6, value2_2 / 1.0e-9
                                };

                                double[] unit = {1d, 1000d, 1000000d, 1000000000d, 1000000000000d, 0.001, 1.0e-6, 1.0e-9};

                                // Example: 1 KΩ, 1 KΩ, 1 µF and 1 µF multiply to 1e-6, whose root
                                // gives 1 / (2π · 1e-3) ≈ 159.15 in HZ. A zero input gives Infinity.
                                double result = 1.0 / (Math.sqrt(val1[unit_value1] * val2[unit_value2]
                                        * val3[unit_value3] * val4[unit_value4]) * Math.PI * 2.0);

                                result = result * unit[unit_value5];

                                // This is the same split as the other modes, written as three
                                // branches. NaN fails both comparisons and lands in the last
                                // branch, so formatScientific prints it too.
                                if (result < 0.000005) {
                                    radioListener.owner
                                            .resultValue
                                            .setText(Band_Stop_Filter.formatScientific(result));
                                } else if (result < 1000000) {
                                    DecimalFormat myFormatter = new DecimalFormat("#,###.#######");
                                    String formated = myFormatter.format(result);
                                    radioListener.owner.resultValue.setText(Html.fromHtml(formated));
                                } else {
                                    radioListener.owner
                                            .resultValue
                                            .setText(Band_Stop_Filter.formatScientific(result));
                                }

                            } catch (Exception e) {
                                radioListener.owner.resultValue.setText("");
                            }

                        } else {
                            if (TextUtils.isEmpty(radioListener.owner.value4Input.getText().toString())) {
                                radioListener.owner.value4Input.setError("Enter value");
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(radioListener.owner.value3Input.getText().toString())) {
                            radioListener.owner.value3Input.setError("Enter value");
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(radioListener.owner.value2Input.getText().toString())) {
                        radioListener.owner.value2Input.setError("Enter value");
                    }
                }
            } else {
                if (TextUtils.isEmpty(radioListener.owner.value1Input.getText().toString())) {
                    radioListener.owner.value1Input.setError("Enter value");
                }
            }
        } catch (Exception d) {
        }
    }
}
