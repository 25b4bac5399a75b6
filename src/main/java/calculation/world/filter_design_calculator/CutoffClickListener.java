/*
 * Runs the calculation for cut-off frequency mode when the calculate button is tapped. It reads
 * the two inputs and three unit spinners through the activity fields that RadioCheckListener
 * exposes, and converts both inputs to base units. It then passes them with π and 2 to
 * CalcUtils.solve, scales the answer into the chosen output unit and writes it to the result view.
 * RadioCheckListener creates it and installs it on the calculate button when the frequency radio
 * button is checked.
 */
package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.common.util.calc.CalcUtils;

import java.text.DecimalFormat;

public class CutoffClickListener implements View.OnClickListener {
    /**
     * Gives access to the activity on each click; its views and spinners are read at click time,
     * so they follow the latest rebinding.
     */
    public final RadioCheckListener radioCheckListener;

    public CutoffClickListener(RadioCheckListener radioCheckListener) {
        this.radioCheckListener = radioCheckListener;
    }

    @Override
    public void onClick(View view) {
        CharSequence valOf;
        TextView capacitanceWithValue;
        // Parse failures and a spinner index of -1 end the click and clear the result.
        try {
            // With both fields empty, only the first field is flagged, because the second check
            // sits in an else branch.
            if (radioCheckListener.activity.firstValue.getText().toString().equals("")
                    || radioCheckListener.activity.secondValue.getText().toString().equals("")) {
                if (TextUtils.isEmpty(radioCheckListener.activity.firstValue.getText().toString())) {
                    radioCheckListener.activity.firstValue.setError("Enter value");
                } else if (TextUtils.isEmpty(radioCheckListener.activity.secondValue.getText().toString())) {
                    radioCheckListener.activity.secondValue.setError("Enter value");
                }
            } else {
                try {
                    // Hiding the keyboard is best effort: getCurrentFocus can return null when
                    // nothing has focus, and the empty catch lets the calculation go on.
                    InputMethodManager imm = (InputMethodManager) radioCheckListener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(radioCheckListener.activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {}

                int firstUnitIndex = radioCheckListener.activity.firstUnitSpinner.getSelectedItemPosition();
                int secondUnitIndex = radioCheckListener.activity.secondUnitSpinner.getSelectedItemPosition();
                int thirdUnitIndex = radioCheckListener.activity.thirdUnitSpinner.getSelectedItemPosition();
                double firstValue = Double.parseDouble(radioCheckListener.activity.firstValue.getText().toString());
                double secondValue = Double.parseDouble(radioCheckListener.activity.secondValue.getText().toString());
                // Index i matches spinner position i: 0–4 divide by 1, 1e3, 1e6, 1e9, 1e12 for
                // base, milli, micro, nano and pico, and 5–7 divide by 1e-3, 1e-6, 1e-9 for kilo,
                // mega and giga, so 2 KΩ at index 5 becomes 2000 Ω.
                double[] firstConversions = {firstValue, firstValue / 1e3, firstValue / 1e6, firstValue / 1e9, firstValue / 1e12, firstValue / 1e-3, firstValue / 1e-6, firstValue / 1e-9};
                double[] secondConversions = {secondValue, secondValue / 1e3, secondValue / 1e6, secondValue / 1e9, secondValue / 1e12, secondValue / 1e-3, secondValue / 1e-6, secondValue / 1e-9};
                // Multipliers that turn a base-unit answer into the chosen output unit: 1000 Hz
                // shown in KHZ (index 5) is 1000 × 1e-3 = 1.
                double[] presets = {1, 1e3, 1e6, 1e9, 1e12, 1e-3, 1e-6, 1e-9};

                // Argument order is the converted second input (henries in this mode), π, 2, then
                // the converted first input (ohms).
                double capacitance = CalcUtils.solve(secondConversions[secondUnitIndex], 3.141592653589793 , 2., firstConversions[firstUnitIndex]);
                double result = capacitance * presets[thirdUnitIndex];

                RadioCheckListener listener;
                // Zero and negative results also fall below 5e-6, so they go to scientific
                // notation; zero prints as 0.0.
                if (result < 0.000005) {
                    listener = radioCheckListener;
                    capacitanceWithValue = listener.activity.resultValue;
                    valOf = RL_Low_Pass_Filter.formatScientific(result);
                } else {
                    if (result < 1000000.) {
                        capacitanceWithValue = radioCheckListener.activity.resultValue;
                        // Groups thousands and keeps up to seven fraction digits: 1234.56789012
                        // becomes 1,234.5678901.
                        valOf = Html.fromHtml(new DecimalFormat("#,###.#######").format(result));
                    } else {
                        listener = radioCheckListener;
                        capacitanceWithValue = listener.activity.resultValue;
                        valOf = RL_Low_Pass_Filter.formatScientific(result);
                    }
                }
                capacitanceWithValue.setText(valOf);
            }
        } catch (Exception ignored) {
            radioCheckListener.activity.resultValue.setText("");
        }
    }
}
