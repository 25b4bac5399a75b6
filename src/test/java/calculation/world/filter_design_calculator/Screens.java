package calculation.world.filter_design_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.data.db.CalculationDbHelper;
import app.model.HistoryEntry;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Starts screens the way the app does and reads and drives their views, as a person would. */
final class Screens {

    /** Unit spinner positions: every unit list runs base, m, µ, n, p, K, M, G. */
    static final int BASE = 0;
    static final int MILLI = 1;
    static final int MICRO = 2;
    static final int NANO = 3;
    static final int KILO = 5;
    static final int GIGA = 7;

    static final double TWO_PI = 2 * Math.PI;

    private Screens() {
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity home() {
        return Robolectric.buildActivity(Filter_Design_Calculation.class).setup().get();
    }

    /** Taps the home screen's tile and starts the screen it asks for. */
    static Activity open(int tile) {
        Activity home = home();
        home.findViewById(tile).performClick();
        return start(shadowOf(home).getNextStartedActivity());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    static void unit(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        idle();
    }

    /** Picks the units of the first input, the second input and the result. */
    static void units(Activity screen, int first, int second, int result) {
        unit(screen, R.id.spinner_1, first);
        unit(screen, R.id.spinner_2, second);
        unit(screen, R.id.spinner_3, result);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static CharSequence error(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getError();
    }

    /** Types the two inputs of a calculator, taps Calculate and reads the result as a number. */
    static double solve(Activity screen, String first, String second) {
        type(screen, R.id.enter_value, first);
        type(screen, R.id.enter_value2, second);
        click(screen, R.id.calculate);
        return number(text(screen, R.id.f1));
    }

    static double result(Activity screen) {
        return number(text(screen, R.id.f1));
    }

    /** The number a result shows, before any unit. */
    static double number(String shown) {
        return Double.parseDouble(shown.trim().split("\\s+")[0].replace(",", ""));
    }

    static void assertNear(double expected, double actual) {
        assertEquals(expected, actual, Math.abs(expected) * 1e-6);
    }

    static List<HistoryEntry> rows() {
        return new CalculationDbHelper(RuntimeEnvironment.getApplication()).loadEntries();
    }

    /** Save stores a row with the title, input and result shown; Share sends them as text. */
    static void assertSavesAndShares(Activity screen) {
        String title = text(screen, R.id.text);
        String input = text(screen, R.id.enter_value);
        String result = text(screen, R.id.f1);
        int before = rows().size();
        click(screen, R.id.save);
        List<HistoryEntry> rows = rows();
        assertEquals(before + 1, rows.size());
        HistoryEntry row = rows.get(rows.size() - 1);
        assertEquals(title, row.type);
        assertTrue(row.inputs, row.inputs.contains(input));
        assertTrue(row.results, row.results.contains(result));
        click(screen, R.id.share);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String shared = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith(title) && shared.contains(input) && shared.contains(result));
    }

    /** The history icon opens History and the back icon finishes the screen. */
    static void assertNavigates(Activity screen) {
        click(screen, R.id.save_btn);
        assertEquals(History.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen, R.id.back_btn);
        assertTrue(screen.isFinishing());
    }

    /** The action bar shows Up, which finishes, and a Save item, which opens History. */
    static void assertActionBarShowsUpAndOpensHistory(Activity screen) {
        assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(screen).clickMenuItem(R.id.save);
        assertEquals(History.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    /** Calculate flags the first empty field; Save and Share ask for a calculation first. */
    static void assertAsksForInput(Activity screen, int firstEmpty) {
        ((EditText) screen.findViewById(firstEmpty)).setError(null);
        click(screen, R.id.calculate);
        assertEquals("Enter value", String.valueOf(error(screen, firstEmpty)));
        int before = rows().size();
        click(screen, R.id.save);
        assertEquals(before, rows().size());
        assertEquals("Perform some calculation first.", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.share);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
