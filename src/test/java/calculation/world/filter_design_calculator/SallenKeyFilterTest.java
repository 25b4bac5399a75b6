/*
 * Checks the Sallen-Key low-pass screen, whose four inputs are two resistors and two capacitors.
 * From one Calculate it reads three outputs, then checks that a unit change alone recalculates. It
 * also covers Save, Share, navigation and the empty-field prompt.
 */
package calculation.world.filter_design_calculator;

import static calculation.world.filter_design_calculator.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Sallen-Key low-pass calculator. */
@RunWith(RobolectricTestRunner.class)
public class SallenKeyFilterTest {

    @Test
    public void solvesCutOffQualityAndDamping() {
        Activity screen = open(R.id.sallen_key_low_pass_filter);
        assertEquals("Sallen and Key Low Pass Filter Calculation", text(screen, R.id.text));
        // R1 = R2 = 1 KΩ, C1 = 4 µF, C2 = 1 µF: √(R1R2C1C2) = 2e-3
        unit(screen, R.id.spinner_1, KILO);
        unit(screen, R.id.spinner_2, KILO);
        unit(screen, R.id.spinner_3, MICRO);
        unit(screen, R.id.spinner_4, MICRO);
        type(screen, R.id.enter_value3, "4");
        type(screen, R.id.enter_value4, "1");
        // Fills the two resistor fields and taps Calculate; the return value is unused, because
        // three outputs are read afterwards.
        solve(screen, "1", "1");
        // f1 = 1 / (2π × 2e-3), about 79.58.
        assertEquals(1 / (TWO_PI * 2e-3), result(screen), 1e-6);
        // f2 = 2e-3 / ((R1 + R2) × C2) = 2e-3 / (2e3 × 1e-6) = 1.
        assertEquals(2e-3 / (2e3 * 1e-6), number(text(screen, R.id.f2)), 1e-9);
        // f3 = (R1 + R2) × C2 / (2 × 2e-3) = 0.5, which is 1 / (2 × f2).
        assertEquals(2e3 * 1e-6 / (2 * 2e-3), number(text(screen, R.id.f3)), 1e-9);
        // a unit change recalculates: R1 = 1 Ω
        unit(screen, R.id.spinner_1, BASE);
        // 1 Ω × 1e3 Ω × 4e-6 F × 1e-6 F = 4e-9, which the code writes as 1e3 × 4e-12.
        assertEquals(1 / (TWO_PI * Math.sqrt(1e3 * 4e-12)), result(screen), 1e-6);
        assertSavesAndShares(screen);
        assertNavigates(screen);
    }

    @Test
    public void actionBarShowsUpAndOpensHistory() {
        assertActionBarShowsUpAndOpensHistory(open(R.id.sallen_key_low_pass_filter));
    }

    @Test
    public void asksForInput() {
        Activity screen = open(R.id.sallen_key_low_pass_filter);
        type(screen, R.id.enter_value, "1");
        type(screen, R.id.enter_value2, "1");
        type(screen, R.id.enter_value4, "1");
        // The third field, C1, is the only one left empty.
        assertAsksForInput(screen, R.id.enter_value3);
    }
}
