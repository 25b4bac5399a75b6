/*
 * Computes resistance as 2π·L·f for the mode whose radio button is labeled Resistance. It reads
 * inductance, frequency and the three unit spinners from the activity through the stored
 * RadioCheckListener. The result is scaled into the chosen output unit and written to the result
 * view, in grouped decimals or scientific notation by the same thresholds the activity's starting
 * listener uses.
 */
package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.text.DecimalFormat;

public class ResistanceClickListener implements View.OnClickListener {
    /**
     * Gives access to the activity on each click; fields are read fresh, so they follow the latest
     * rebinding.
     */
    public final RadioCheckListener radioCheckListener;

    public ResistanceClickListener(RadioCheckListener radioCheckListener) {
        this.radioCheckListener = radioCheckListener;
    }

    @Override
    public void onClick(View view) {
        TextView resultView;
        CharSequence valOf;
        // A parse failure or a spinner index of -1 ends here and clears the result.
        try {
            // Only the first empty field gets the error message.
            if (radioCheckListener.activity.firstValue.getText().toString().equals("")
                    || radioCheckListener.activity.secondValue.getText().toString().equals("")) {
                if (TextUtils.isEmpty(radioCheckListener.activity.firstValue.getText().toString())) {
                    radioCheckListener.activity.firstValue.setError("Enter value");
                } else if (TextUtils.isEmpty(radioCheckListener.activity.secondValue.getText().toString())) {
                    radioCheckListener.activity.secondValue.setError("Enter value");
                }
            } else {
                try {
                    InputMethodManager imm = (InputMethodManager) radioCheckListener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus may be null; catching keeps the calculation going.
                    imm.hideSoftInputFromWindow(radioCheckListener.activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {}


                // Spinner positions must match array indices 0–7: base, milli, micro, nano, pico,
                // kilo, mega, giga.
                int inductanceUnit = radioCheckListener.activity.firstUnitSpinner.getSelectedItemPosition();
                int frequencyUnit = radioCheckListener.activity.secondUnitSpinner.getSelectedItemPosition();
                int resistanceUnit = radioCheckListener.activity.thirdUnitSpinner.getSelectedItemPosition();

                double[] inductanceToHenry = new double[8];
                double[] frequencyToHertz = new double[8];
                // Factors that express the result in ohms in the selected output unit
                double[] ohmToUnit = {1.0, 1e3, 1e6, 1e9, 1e12, 1e-3, 1e-6, 1e-9};

                double inductance = Double.parseDouble(radioCheckListener.activity.firstValue.getText().toString());
                inductanceToHenry[0] = inductance;
                inductanceToHenry[1] = inductance / 1e3;
                inductanceToHenry[2] = inductance / 1e6;
                inductanceToHenry[3] = inductance / 1e9;
                inductanceToHenry[4] = inductance / 1e12;
                // Dividing by 1e-3 multiplies by 1000, so 5 KH at index 5 becomes 5000 H.
                inductanceToHenry[5] = inductance / 1e-3;
                inductanceToHenry[6] = inductance / 1e-6;
                inductanceToHenry[7] = inductance / 1e-9;

                double frequency = Double.parseDouble(radioCheckListener.activity.secondValue.getText().toString());
                frequencyToHertz[0] = frequency;
                frequencyToHertz[1] = frequency / 1e3;
                frequencyToHertz[2] = frequency / 1e6;
                frequencyToHertz[3] = frequency / 1e9;
                frequencyToHertz[4] = frequency / 1e12;
                frequencyToHertz[5] = frequency / 1e-3;
                frequencyToHertz[6] = frequency / 1e-6;
                frequencyToHertz[7] = frequency / 1e-9;

                // For 10 µH at 1 MHZ the product is 1e-5 × 1e6 × 2π, shown in Ω as 62.8318531.
                double resistance = inductanceToHenry[inductanceUnit] * frequencyToHertz[frequencyUnit]
                        * 3.141592653589793d * 2.0d * ohmToUnit[resistanceUnit];
                // Zero and negative values also go to scientific notation; the three branches
                // differ only in formatting.
                if (resistance < 0.000005d) {
                    resultView = radioCheckListener.activity.resultValue;
                    valOf = RL_Low_Pass_Filter.formatScientific(resistance);
                } else if (resistance < 1000000.0d) {
                    resultView = radioCheckListener.activity.resultValue;
                    valOf = Html.fromHtml(new DecimalFormat("#,###.#######").format(resistance));
                } else {
                    resultView = radioCheckListener.activity.resultValue;
                    valOf = RL_Low_Pass_Filter.formatScientific(resistance);
                }
                resultView.setText(valOf);
            }
        } catch (Exception ignored) {
            radioCheckListener.activity.resultValue.setText("");
        }
    }
}
