package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import support.calc.text.util.CalcUtils;

import java.text.DecimalFormat;

/**
 * Calculate listener installed for inductance mode. It reads the first field in Ω units and the
 * second in HZ units, and writes a value in H units.
 */
public class InductanceClickListener implements View.OnClickListener {
    public final RadioCheckListener radioCheckListener;

    public InductanceClickListener(RadioCheckListener radioCheckListener) {
        this.radioCheckListener = radioCheckListener;
    }

    @Override
    public void onClick(View view) {
        TextView capacitanceWithValue;
        CharSequence valOf;
        // Parse failures and a spinner index of -1 end the click silently.
        try {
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
                    imm.hideSoftInputFromWindow(radioCheckListener.activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {}

                String str = radioCheckListener.activity.firstValue.getText().toString();
                String str2 = radioCheckListener.activity.secondValue.getText().toString();
                int firstUnitIndex = radioCheckListener.activity.firstUnitSpinner.getSelectedItemPosition();
                int secondUnitIndex = radioCheckListener.activity.secondUnitSpinner.getSelectedItemPosition();
                int thirdUnitIndex = radioCheckListener.activity.thirdUnitSpinner.getSelectedItemPosition();
                // Both inputs go through the same factor table, so the Ω and HZ lists must keep
                // the shared base, milli, micro, nano, pico, kilo, mega, giga order. Example: 2 at
                // position 5 (kilo) becomes 2000.
                double firstValue = Double.parseDouble(radioCheckListener.activity.firstValue.getText().toString());
                double secondValue = Double.parseDouble(radioCheckListener.activity.secondValue.getText().toString());
                double[] firstConversions = {firstValue, firstValue / 1e3, firstValue / 1e6, firstValue / 1e9, firstValue / 1e12, firstValue / 1e-3, firstValue / 1e-6, firstValue / 1e-9};
                double[] secondConversions = {secondValue, secondValue / 1e3, secondValue / 1e6, secondValue / 1e9, secondValue / 1e12, secondValue / 1e-3, secondValue / 1e-6, secondValue / 1e-9};
                // Rescales a base-unit result to the selected output unit: 1e3 for milli, 1e-3 for
                // kilo.
                double[] units = {1, 1e3, 1e6, 1e9, 1e12, 1e-3, 1e-6, 1e-9};

                double result = CalcUtils.multiply(secondConversions[secondUnitIndex], 3.141592653589793 , 2., firstConversions[firstUnitIndex]);
                double capacitance = result * units[thirdUnitIndex];
                radioCheckListener.activity.resultValue.setText(Html.fromHtml(new DecimalFormat("#,###.#######").format(capacitance)));

                RadioCheckListener teleportListener;
                // Values from 5e-6 up to 1e6 keep only four fraction digits here, compared with
                // seven in the other modes. Outside that range, scientific notation is used.
                if (capacitance < 0.000005) {
                    teleportListener = radioCheckListener;
                    capacitanceWithValue = teleportListener.activity.resultValue;
                    valOf = RL_Low_Pass_Filter.formatScientific(capacitance);
                } else {
                    if (capacitance < 1000000.) {
                        capacitanceWithValue = radioCheckListener.activity.resultValue;
                        valOf = Html.fromHtml(new DecimalFormat("#,###.####").format(capacitance));
                    } else {
                        teleportListener = radioCheckListener;
                        capacitanceWithValue = teleportListener.activity.resultValue;
                        valOf = RL_Low_Pass_Filter.formatScientific(capacitance);
                    }
                }
                capacitanceWithValue.setText(valOf);
            }
        } catch (Exception exception) {
        }
    }
}
