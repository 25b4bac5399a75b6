/*
 * Switches the LC_High_Pass_Filter screen between three calculation modes when a button in its
 * radio group is checked. Each mode looks the views up again and stores them in the activity's
 * public fields. It also puts fresh eight-entry unit lists into the three spinners, rewrites the
 * three labels and installs a new calculate listener that holds a reference back to this object.
 * capacitance33 pairs impedance and frequency with an inductance output and
 * ImpedanceClickListener. frequency33 pairs inductance and capacitance with a frequency output and
 * CutoffFrequencyClickListener. inductance33 pairs impedance and frequency with a capacitance
 * output and InductanceClickListener.
 */
package calculation.world.filter_design_calculator;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.common.util.calc.CalcUtils;

import java.util.ArrayList;

/**
 * The activity and group given here are kept for the listener's life and handed on to the
 * calculate listeners through this object.
 */
public class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener{
   /**
    * The activity whose public view fields every branch rewrites and whose calculateButton gets
    * the new listener.
    */
   public final LC_High_Pass_Filter activity;
   public final RadioGroup group;
   public RadioCheckedListener(LC_High_Pass_Filter activity, RadioGroup radioGroup){
      this.activity = activity;
      this.group = radioGroup;
   }
   @Override
         public void onCheckedChanged

            (RadioGroup group, int checkedId) {

      // The id is read from the stored group rather than from the checkedId argument;
      // LC_High_Pass_Filter registers this listener on that same group. An id matching no case,
      // including -1 after a clear, changes nothing.
      int selectedId =

               this.group.getCheckedRadioButtonId();

      // No branch clears the entered text or the result, so after a switch the old numbers stay on
      // screen under the new labels until the next calculation.
      switch (selectedId) {

         // The button labelled "Inductance": impedance and frequency are the inputs, and inductance
         // is the result. The labels and units here repeat what the activity sets at start.
         case R.id.capacitance33:


            // The fields are reassigned from findViewById every time, and the click listeners read
            // them at tap time, so both see the same views.
            activity.firstUnitSpinner = (Spinner)

                     activity.findViewById(R.id.spinner_1);

            // The position order (base, then m, µ, n, p, K, M, G) must match the conversion arrays
            // in the click listeners.
            ArrayList<String> list1 = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");

            list1.add("KΩ");

            list1.add("MΩ");

            list1.add("GΩ");

            ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>

                     (activity, R.layout.spinner_item,
                              list1);

            dataAdapter1.setDropDownViewResource
                     (R.layout.spinner_dropdown_item);

            // A new adapter replaces the previous unit list on each switch.
            activity.firstUnitSpinner.setAdapter(dataAdapter1);

            activity.secondUnitSpinner = (Spinner)

                     activity.findViewById(R.id.spinner_2);

            ArrayList<String> list2 = CalcUtils.listOf("HZ", "mHZ", "µHZ", "nHZ", "pHZ");

            list2.add("KHZ");

            list2.add("MHZ");

            list2.add("GHZ");

            ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>

                     (activity, R.layout.spinner_item,
                              list2);

            dataAdapter2.setDropDownViewResource
                     (R.layout.spinner_dropdown_item);

            // The spinner listeners set in onCreate stay on these same views, so a unit change
            // still re-runs whichever calculation is installed.
            activity.secondUnitSpinner.setAdapter(dataAdapter2);

            activity.thirdUnitSpinner = (Spinner)

                     activity.findViewById(R.id.spinner_3);

            ArrayList<String> list3 = CalcUtils.listOf("H", "mH", "µH", "nH", "pH");

            list3.add("KH");

            list3.add("MH");

            list3.add("GH");

            ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>

                     (activity, R.layout.spinner_item,
                              list3);

            dataAdapter3.setDropDownViewResource
                     (R.layout.spinner_dropdown_item);

            activity.thirdUnitSpinner.setAdapter(dataAdapter3);

            activity.firstValueField = (EditText)

                     activity.findViewById(R.id.enter_value);

            activity.secondValueField = (EditText)

                     activity.findViewById(R.id.enter_value2);

            activity.firstLabel = (TextView)

                     activity.findViewById(R.id.a);

            // The trailing spaces differ from the inductance33 label but match the activity's
            // starting text.
            activity.firstLabel.setText("Impedance :  ");

            activity.secondLabel = (TextView)

                     activity.findViewById(R.id.b);

            activity.secondLabel.setText("Frequency :");

            activity.thirdLabel = (TextView)

                     activity.findViewById(R.id.a1);

            activity.thirdLabel.setText("Inductance :");

            activity.resultView = (TextView)

                     activity.findViewById(R.id.f1);

            // Fetched again so the new listener goes onto the same view the spinners click.
            activity.calculateButton = (TextView)

                     activity.findViewById(R.id.calculate);

            // Replaces whatever listener calculateButton held, including the activity's default
            // one; the new listener reaches the views through RadioCheckedListener.this.
            activity.calculateButton.setOnClickListener

                    (new ImpedanceClickListener(RadioCheckedListener.this));

            break;

         // Inductance and capacitance are the inputs here, and the output unit is hertz.
         case R.id.frequency33:

            activity.firstUnitSpinner = (Spinner)

                     activity.findViewById(R.id.spinner_1);

            // The first spinner now holds henry units at the same eight positions, so the
            // listener's first conversion array applies unchanged.
            ArrayList<String> list11 = CalcUtils.listOf("H", "mH", "µH", "nH", "pH");

            list11.add("KH");

            list11.add("MH");

            list11.add("GH");

            ArrayAdapter<String> dataAdapter11 = new ArrayAdapter<>

                     (activity, R.layout.spinner_item,
                              list11);

            dataAdapter11.setDropDownViewResource
                     (R.layout.spinner_dropdown_item);

            activity.firstUnitSpinner.setAdapter(dataAdapter11);

            activity.secondUnitSpinner = (Spinner)

                     activity.findViewById(R.id.spinner_2);

            // Farad units for the second input.
            ArrayList<String> list21 = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");

            list21.add("KF");

            list21.add("MF");

            list21.add("GF");

            ArrayAdapter<String> dataAdapter21 = new ArrayAdapter<>

                     (activity, R.layout.spinner_item,
                              list21);

            dataAdapter21.setDropDownViewResource
                     (R.layout.spinner_dropdown_item);

            activity.secondUnitSpinner.setAdapter(dataAdapter21);

            activity.thirdUnitSpinner = (Spinner)

                     activity.findViewById(R.id.spinner_3);

            // Hertz units now scale the result.
            ArrayList<String> list31 = CalcUtils.listOf("HZ", "mHZ",
                                            "µHZ", "nHZ", "pHZ");

            list31.add("KHZ");

            list31.add("MHZ");

            list31.add("GHZ");

            ArrayAdapter<String> dataAdapter31 = new ArrayAdapter<>

                     (activity, R.layout.spinner_item,
                              list31);

            dataAdapter31.setDropDownViewResource
                     (R.layout.spinner_dropdown_item);

            activity.thirdUnitSpinner.setAdapter(dataAdapter31);

            activity.firstValueField = (EditText)

                     activity.findViewById(R.id.enter_value);

            activity.secondValueField = (EditText)

                     activity.findViewById(R.id.enter_value2);

            activity.firstLabel = (TextView)

                     activity.findViewById(R.id.a);

            // The labels follow the new inputs; saved and shared text picks them up from these
            // views.
            activity.firstLabel.setText("Inductance :");

            activity.secondLabel = (TextView)

                     activity.findViewById(R.id.b);

            activity.secondLabel.setText("Capacitance :");

            activity.thirdLabel = (TextView)

                     activity.findViewById(R.id.a1);

            activity.thirdLabel.setText("Cut.off Frequency :");

            activity.resultView = (TextView)

                     activity.findViewById(R.id.f1);

            activity.calculateButton = (TextView)

                     activity.findViewById(R.id.calculate);

            // CutoffFrequencyClickListener takes the square root of the product of the two
            // base-unit inputs.
            activity.calculateButton.setOnClickListener

                    (new CutoffFrequencyClickListener(RadioCheckedListener.this));

            break;

            // The inputs match the capacitance33 branch; only the third spinner, the third label
            // and the installed listener differ.
            case R.id.inductance33:

            activity.firstUnitSpinner = (Spinner)

                     activity.findViewById(R.id.spinner_1);

            ArrayList<String> list10 = CalcUtils.listOf("Ω", "mΩ", "µΩ", "nΩ", "pΩ");

            list10.add("KΩ");

            list10.add("MΩ");

            list10.add("GΩ");

            ArrayAdapter<String> dataAdapter10 = new ArrayAdapter<>

                     (activity, R.layout.spinner_item,
                              list10);

            dataAdapter10.setDropDownViewResource
                     (R.layout.spinner_dropdown_item);

            activity.firstUnitSpinner.setAdapter(dataAdapter10);

            activity.secondUnitSpinner = (Spinner)

                     activity.findViewById(R.id.spinner_2);

            ArrayList<String> list220 = CalcUtils.listOf("HZ", "mHZ",
                                            "µHZ", "nHZ", "pHZ");

            list220.add("KHZ");

            list220.add("MHZ");

            list220.add("GHZ");

            ArrayAdapter<String> dataAdapter220 = new ArrayAdapter<>

                     (activity, R.layout.spinner_item,
                              list220);

            dataAdapter220.setDropDownViewResource
                     (R.layout.spinner_dropdown_item);

            activity.secondUnitSpinner.setAdapter(dataAdapter220);

            activity.thirdUnitSpinner = (Spinner)

                     activity.findViewById(R.id.spinner_3);

            // Farad units scale the result in this mode.
            ArrayList<String> list32 = CalcUtils.listOf("F", "mF", "µF", "nF", "pF");

            list32.add("KF");

            list32.add("MF");

            list32.add("GF");

            ArrayAdapter<String> dataAdapter32 = new ArrayAdapter<>

                     (activity, R.layout.spinner_item,
                              list32);

            dataAdapter32.setDropDownViewResource
                     (R.layout.spinner_dropdown_item);

            activity.thirdUnitSpinner.setAdapter(dataAdapter32);

            activity.firstValueField = (EditText)

                     activity.findViewById(R.id.enter_value);

            activity.secondValueField = (EditText)

                     activity.findViewById(R.id.enter_value2);

            activity.firstLabel = (TextView)

                     activity.findViewById(R.id.a);

            activity.firstLabel.setText("Impedance :");

            activity.secondLabel = (TextView)

                     activity.findViewById(R.id.b);

            activity.secondLabel.setText("Frequency :");

            activity.thirdLabel = (TextView)

                     activity.findViewById(R.id.a1);

            activity.thirdLabel.setText("Capacitance :");

            activity.resultView = (TextView)

                     activity.findViewById(R.id.f1);

            activity.calculateButton = (TextView)

                     activity.findViewById(R.id.calculate);

            // InductanceClickListener multiplies the impedance by π before calling
            // CalcUtils.solve.
            activity.calculateButton.setOnClickListener

                    (new InductanceClickListener(RadioCheckedListener.this));
      }
   }
}
