package app.common.util.calc;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The calculators' shared helper: the product formula, the unit lists and the text that Save and
 * Share build from labels, inputs and unit spinners.
 */
public class CalcUtils {

    /** w / (x · y · z); a cut-off frequency 1 / (2π√(LC)) is solve(√(LC), π, 2, 1). */
    public static double solve(double x, double y, double z, double w) {
        return w / (x * y * z);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A list that callers may add more units to. */
    public static ArrayList<String> listOf(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static void appendInput(EditText input, StringBuilder sb, String separator) {
        sb.append(input.getText().toString()).append(separator);
    }

    public static void appendSelection(Spinner spinner, StringBuilder sb, String separator) {
        sb.append(spinner.getSelectedItem().toString()).append(separator);
    }

    public static void appendText(TextView view, StringBuilder sb, String separator) {
        sb.append(view.getText().toString()).append(separator);
    }

    public static boolean textEquals(EditText input, String text) {
        return input.getText().toString().equals(text);
    }

    public static String appendSelectionToString(Spinner spinner, StringBuilder sb) {
        return sb.append(spinner.getSelectedItem().toString()).toString();
    }
}
