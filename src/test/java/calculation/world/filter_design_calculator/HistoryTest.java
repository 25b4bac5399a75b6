/*
 * Saves two results from calculator screens, then checks the History screen built from them. It
 * covers row order and row texts, deleting a single row, and delete-all behind a yes/no dialog.
 * Every delete is checked both in the list adapter and in the stored rows that rows() returns, so
 * any change must keep the two in step.
 */
package calculation.world.filter_design_calculator;

import static calculation.world.filter_design_calculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** History: the saved rows, deleting one, and deleting all after asking. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /** Saves one RC low-pass and one RL low-pass result, then opens History from the second. */
    private static Activity historyOfTwoSavedResults() {
        // Both tiles are opened and solved with 1 and 1, and save is clicked on each. Only on the
        // RL screen is save_btn also clicked, and the activity that click starts is launched and
        // returned.
        for (int tile : new int[] {R.id.rc_low_pass_filter, R.id.rl_low_pass_filter}) {
            Activity screen = open(tile);
            solve(screen, "1", "1");
            click(screen, R.id.save);
            if (tile == R.id.rl_low_pass_filter) {
                click(screen, R.id.save_btn);
                return start(shadowOf(screen).getNextStartedActivity());
            }
        }
        // Reached only if the loop ends without meeting the RL tile, which the array order rules
        // out.
        throw new AssertionError();
    }

    private static View row(Activity history, int position) {
        ListView list = history.findViewById(R.id.listview);
        // populateItems builds the adapter's row views so that getChildAt can return them.
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    private static String field(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsSavedRowsInOrderAndDeletesOne() {
        long before = System.currentTimeMillis();
        Activity history = historyOfTwoSavedResults();
        assertEquals("Save History", text(history, R.id.text));
        ListView list = history.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        View first = row(history, 0);
        assertEquals("RC Low Pass Filter Calculation", field(first, R.id.text_type));
        assertEquals("Capacitance :  1  F\nFrequency :  1  HZ", field(first, R.id.text_diameter));
        // 1 F at 1 HZ gives R = 1 / (2π) ≈ 0.1591549 Ω, shown with seven decimals.
        assertEquals("Results : \nResistance :  0.1591549  Ω", field(first, R.id.text_weight_kg));
        String date = field(first, R.id.text_date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd , hh:mm:a");
        // The date is formatted only to the minute, so a match with either the time before saving
        // or the current time is accepted; this allows for a minute boundary passing during the
        // test.
        assertTrue(date, date.equals(format.format(new Date(before)))
                || date.equals(format.format(new Date())));
        assertEquals("RL Low Pass Filter Calculation", field(row(history, 1), R.id.text_type));

        // Deleting row 0 must remove the RC entry from both the list and storage, leaving the RL
        // entry first.
        row(history, 0).findViewById(R.id.img_delete).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("RL Low Pass Filter Calculation", field(row(history, 0), R.id.text_type));
        assertEquals(1, rows().size());
        assertEquals("RL Low Pass Filter Calculation", rows().get(0).type);
    }

    @Test
    public void deletesAllOnlyAfterYes() {
        Activity history = historyOfTwoSavedResults();
        ListView list = history.findViewById(R.id.listview);
        click(history, R.id.delete2);
        // Answering no must leave two rows both in storage and in the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertEquals(2, rows().size());
        assertEquals(2, list.getAdapter().getCount());
        click(history, R.id.delete2);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(0, rows().size());
        assertEquals(0, list.getAdapter().getCount());
        click(history, R.id.back_btn);
        // back_btn finishes the History activity.
        assertTrue(history.isFinishing());
    }
}
