package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

//third Radio button
public class Band_Stop_Filter$RadioChangeListener$Calc3ClickListener implements View.OnClickListener {
    /**
     * Mode three handler: R1 = 1 / (2π · C1 · f) in ohms. The first spinner holds farads and the
     * result spinner ohms.
     */
    public final Band_Stop_Filter$RadioChangeListener radioListener;

    public Band_Stop_Filter$RadioChangeListener$Calc3ClickListener(Band_Stop_Filter$RadioChangeListener radioListener) {
        this.radioListener = radioListener;
    }

    @Override
    public void onClick(View v) {

        try {
            // An empty first input is flagged before the second is checked, so at most one error
            // appears per click.
            if (!(radioListener.owner.value1Input.getText().toString().equals(""))) {
                if (!(radioListener.owner.value2Input.getText().toString().equals(""))) {
                    try {
                        // hide the keyboard
                        try {
                            // A null focus throws here and is swallowed, so the calculation still
                            // runs.
                            InputMethodManager inputManager = (InputMethodManager)
                                    radioListener.owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(
                                    radioListener.owner.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception c) {
                        }
                        String value1 = radioListener.owner.value1Input.getText().toString();
                        String value2 = radioListener.owner.value2Input.getText().toString();

                        int unit_value1 = radioListener.owner.unitSpinner1.getSelectedItemPosition();
                        int unit_value2 = radioListener.owner.unitSpinner2.getSelectedItemPosition();
                        int unit_value3 = radioListener.owner.unitSpinner3.getSelectedItemPosition();

                        // Non-numeric text throws, and the catch clears the result.
                        double valuel1 = Double.parseDouble(value1);
                        double value2_1 = Double.parseDouble(value2);

                        // Index i converts from unit i to base: 0–4 are base, m, µ, n, p and 5–7
                        // are K, M, G.
                        double[] val1 = {valuel1, valuel1 / 1000, valuel1 / 1000000, valuel1 / 1000000000,
                                valuel1 / 1000000000000d, valuel1 / 0.001, valuel1 / 1.0e-6, valuel1 / 1.0e-9
                        };

                        double[] val2 = {value2_1, value2_1 / 1000, value2_1 / 1000000, value2_1 / 1000000000,
                                value2_1 / 1000000000000d, value2_1 / 0.001, value2_1 / 1.0e-6, value2_1 / 1.0e-9
                        };

                        double[] unit = {1d, 1000d, 1000000d, 1000000000d, 1000000000000d, 0.001, 1.0e-6, 1.0e-9};

                        // Example: 100 nF (100 / 1e9 = 1e-7) and 1 KHZ give about 1591.55 Ω. In KΩ
                        // (× 0.001) that shows as 1.5915494.
                        double result = 1.0 / (val1[unit_value1] * Math.PI * val2[unit_value2] * 2.0);

                        result = result * unit[unit_value3];

                        // !(result < 1000000) also routes NaN and Infinity to scientific form.
                        if (result < 0.000005 || !(result < 1000000)){
                            radioListener.owner
                                    .resultValue
                                    .setText(Band_Stop_Filter.formatScientific(result));
                        } else {
                            DecimalFormat myFormatter = new DecimalFormat("#,###.#######");
                            String formated = myFormatter.format(result);
                            radioListener.owner.resultValue.setText(Html.fromHtml(formated));
                        }

                    } catch (Exception e) {
                        radioListener.owner.resultValue.setText("");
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
