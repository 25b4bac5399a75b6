/*
 * Handles calculate taps in the mode RadioCheckedListener installs under inductance33, where
 * impedance and frequency are entered and the third spinner holds farad units. It depends on the
 * activity fields that RadioCheckedListener reassigns before attaching it, and it reads the two
 * text fields and three spinners at tap time. The entries are scaled by their spinner positions,
 * fed to CalcUtils.solve and rescaled to the chosen output unit. The result is printed to
 * resultView, which is emptied when any step throws.
 */
package calculation.world.filter_design_calculator;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.common.util.calc.CalcUtils;

import java.text.DecimalFormat;

public class InductanceClickListener implements View.OnClickListener {
   public final RadioCheckedListener radioListener;

   public InductanceClickListener(RadioCheckedListener clickListener) {
      this.radioListener = clickListener;
   }

   @Override
   public void onClick(View v) {
      try {
         String textBox1;
         String textBox2;
         int num1;
         int num2;
         int num3;
         double rate1;
         double rate2;
         double result;

         // Returns early on a blank field, marking only the first blank one.
         if (radioListener.activity.firstValueField.getText().toString().equals("")

                  || radioListener.activity.secondValueField.getText().toString().equals("")) {

            if (TextUtils.isEmpty(radioListener.activity.firstValueField.getText().toString())) {
               radioListener.activity.firstValueField.setError("Enter value");
               return;
            } else if
            (TextUtils.isEmpty(radioListener.activity.secondValueField.getText().toString())) {
               radioListener.activity.secondValueField.setError("Enter value");
               return;
            }
            return;
         }
         try {
            // Hiding the keyboard may throw, for instance when getCurrentFocus is null; that is
            // swallowed and the calculation continues.
            InputMethodManager inputManager = (InputMethodManager) radioListener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(radioListener.activity.getCurrentFocus().getWindowToken(), 0);

         } catch (Exception ignored) {
         }
         textBox1 = radioListener.activity.firstValueField.getText().toString();
         textBox2 = radioListener.activity.secondValueField.getText().toString();

         num1 = radioListener.activity.firstUnitSpinner.getSelectedItemPosition();
         num2 = radioListener.activity.secondUnitSpinner.getSelectedItemPosition();
         num3 = radioListener.activity.thirdUnitSpinner.getSelectedItemPosition();

         // Unparsable input, or a unit position outside 0-7, throws. The outer catch clears the
         // result.
         rate1 = Double.parseDouble(radioListener.activity.firstValueField.getText().toString());
         rate2 = Double.parseDouble(radioListener.activity.secondValueField.getText().toString());

         double[] array1 =

                  {rate1, rate1 / 1.0E3, rate1 / 1.0E6, rate1 / 1.0E9, rate1 / 1.0E12, rate1 / (1 / 1000.0), rate1 / (1 / 1.0E6), rate1 / (1 / 1.0E9)};

         // Positions 0-4 divide by 1 up to 1e12 and positions 5-7 multiply by 1e3 up to 1e9; 60 at
         // position 0 stays 60 Hz.
         double[] array2 =

                  {rate2, rate2 / 1.0E3, rate2 / 1.0E6, rate2 / 1.0E9, rate2 / 1.0E12, rate2 / (1 / 1000.0), rate2 / (1 / 1.0E6), rate2 / (1 / 1.0E9)};

         double[] array3 =

                  {1, 1.0E3, 1.0E6, 1.0E9, 1.0E12, 1 / 1000.0, 1 / 1.0E6, 1 / 1.0E9};

         double rr = array1[num1];

         double rf = array2[num2];

         // 100 Ω at 60 Hz gives solve(100π ≈ 314.159, 60, 2, 1).
         result = CalcUtils.solve((rr * Math.PI), rf, 2, 1);

         // Position 4 (pF) multiplies by 1e12, so 2.2e-11 F is shown as 22.
         result = result * array3[num3];
         // NaN fails both comparisons and so reaches the scientific branch below, as do zero and
         // negative values.
         if (result < 0.000005) {
            radioListener.activity.resultView.setText(LC_High_Pass_Filter.formatScientific(result));
         } else if (result < 1000000) {
            DecimalFormat df = new DecimalFormat("#,###.#######");
            radioListener.activity.resultView.setText
                     (Html.fromHtml(df.format(result)));
         } else {
            radioListener.activity.resultView.setText(LC_High_Pass_Filter.formatScientific(result));
         }
      } catch (Exception ignored) {
          radioListener.activity.resultView.setText("");
      }
   }
}
