/*
 * Drives the RLC low-pass and high-pass screens through shared helpers, opening each screen by
 * tapping its tile on the home screen. Each helper picks units, types "1" and "1", taps Calculate,
 * and compares the shown result with the closed-form value for the active mode. The two screens
 * run the same assertions, because their formulas match.
 */
package calculation.world.filter_design_calculator;

import static calculation.world.filter_design_calculator.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The RLC low-pass and high-pass calculators, which share their formulas. */
@RunWith(RobolectricTestRunner.class)
public class RlcFilterTest {

    /** C = 1 / (4π²f²L): 1 KHZ with 1 mH gives this many farads (25.33 µF). */
    private static final double RESONANT = 1 / (TWO_PI * TWO_PI * 1e3);

    @Test
    public void lowPassSolvesCapacitance() {
        assertSolvesCapacitance(R.id.rlc_low_pass_filter, "RLC Low Pass Filter Calculation");
    }

    @Test
    public void lowPassSolvesInductanceAndFrequency() {
        assertSolvesInductanceAndFrequency(R.id.rlc_low_pass_filter);
    }

    @Test
    public void lowPassAsksForInput() {
        Activity screen = open(R.id.rlc_low_pass_filter);
        // Only the second field is filled, so the first field is the first empty one and must
        // carry the error.
        type(screen, R.id.enter_value2, "1");
        assertAsksForInput(screen, R.id.enter_value);
    }

    @Test
    public void highPassSolvesCapacitance() {
        assertSolvesCapacitance(R.id.rlc_low_high_filter, "RLC High Pass Filter Calculation");
    }

    @Test
    public void highPassSolvesInductanceAndFrequency() {
        assertSolvesInductanceAndFrequency(R.id.rlc_low_high_filter);
    }

    @Test
    public void highPassAsksForInput() {
        Activity screen = open(R.id.rlc_low_high_filter);
        // The high-pass case mirrors the low-pass one: here the second field is left empty.
        type(screen, R.id.enter_value, "1");
        assertAsksForInput(screen, R.id.enter_value2);
    }

    private static void assertSolvesCapacitance(int tile, String title) {
        Activity screen = open(tile);
        assertEquals(title, text(screen, R.id.text));
        units(screen, KILO, MILLI, MICRO);
        // With 1 KHZ and 1 mH, C = RESONANT farads; shown in µF that is RESONANT × 1e6, about
        // 25.33.
        assertNear(RESONANT * 1e6, solve(screen, "1", "1"));
        // Changing only the result spinner must rescale the shown value without another Calculate,
        // so 25.33 µF becomes 0.02533 mF.
        unit(screen, R.id.spinner_3, MILLI);
        assertNear(RESONANT * 1e3, result(screen));
        // Save and Share run only after a result exists, since they otherwise ask for a
        // calculation first.
        assertSavesAndShares(screen);
        assertNavigates(screen);
    }

    private static void assertSolvesInductanceAndFrequency(int tile) {
        Activity screen = open(tile);
        click(screen, R.id.inductance33);
        assertEquals("Inductance :", text(screen, R.id.a1));
        // L = 1 / (4π²f²C): 1 KHZ with 1 µF gives 25.33 mH
        units(screen, KILO, MICRO, MILLI);
        assertNear(RESONANT * 1e6, solve(screen, "1", "1"));
        click(screen, R.id.frequency33);
        assertEquals("Frequency :", text(screen, R.id.a1));
        // 1 mH and 1 µF, in KHZ: f = 1 / (2π√(LC))
        units(screen, MILLI, MICRO, KILO);
        // √(1e-3 × 1e-6) = √1e-9, and the extra 1e-3 turns Hz into KHZ.
        assertNear(1e-3 / (TWO_PI * Math.sqrt(1e-9)), solve(screen, "1", "1"));
        click(screen, R.id.capacitance33);
        // Switching back to capacitance must restore the first result, so the mode change leaves
        // the formula intact.
        units(screen, KILO, MILLI, MICRO);
        assertNear(RESONANT * 1e6, solve(screen, "1", "1"));
    }
}
