/*
 * Runs the same two helpers on the RC low-pass and high-pass screens. They cover the resistance,
 * capacitance and cut-off frequency modes and the formatting of results. The screens differ in
 * which input they flag when only one is filled: the low-pass screen gets the second input and
 * must flag the first, and the high-pass screen the reverse.
 */
package calculation.world.filter_design_calculator;

import static calculation.world.filter_design_calculator.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The RC low-pass and high-pass calculators, which share their formulas. */
@RunWith(RobolectricTestRunner.class)
public class RcFilterTest {

    @Test
    public void lowPassSolvesResistance() {
        assertSolvesResistance(R.id.rc_low_pass_filter, "RC Low Pass Filter Calculation");
    }

    @Test
    public void lowPassSolvesCapacitanceAndCutOff() {
        assertSolvesCapacitanceAndCutOff(R.id.rc_low_pass_filter);
    }

    @Test
    public void lowPassAsksForInput() {
        Activity screen = open(R.id.rc_low_pass_filter);
        type(screen, R.id.enter_value2, "1");
        assertAsksForInput(screen, R.id.enter_value);
    }

    @Test
    public void highPassSolvesResistance() {
        assertSolvesResistance(R.id.rc_high_pass_filter, "RC High Pass Filter Calculation");
    }

    @Test
    public void highPassSolvesCapacitanceAndCutOff() {
        assertSolvesCapacitanceAndCutOff(R.id.rc_high_pass_filter);
    }

    @Test
    public void highPassAsksForInput() {
        Activity screen = open(R.id.rc_high_pass_filter);
        type(screen, R.id.enter_value, "1");
        assertAsksForInput(screen, R.id.enter_value2);
    }

    /** 1 µF at 1 KHZ: R = 1 / (2π · 1e-6 F · 1e3 Hz). */
    private static void assertSolvesResistance(int tile, String title) {
        Activity screen = open(tile);
        assertEquals(title, text(screen, R.id.text));
        units(screen, MICRO, KILO, BASE);
        // 1 / (2π · 1e-3) ≈ 159.155 Ω.
        assertNear(1 / (TWO_PI * 1e-3), solve(screen, "1", "1"));
        unit(screen, R.id.spinner_3, KILO);
        // In KΩ the same value reads about 0.159155.
        assertNear(1e-3 / (TWO_PI * 1e-3), result(screen));
        // results under 5e-6 are shown as a power of ten
        unit(screen, R.id.spinner_3, GIGA);
        // In GΩ the value is about 1.59155e-7, below 5e-6, so it is shown to four significant
        // digits with a superscript exponent.
        assertEquals("1.592×10⁻⁷", text(screen, R.id.f1));
        assertSavesAndShares(screen);
        assertNavigates(screen);
    }

    private static void assertSolvesCapacitanceAndCutOff(int tile) {
        Activity screen = open(tile);
        // inductance33 selects the capacitance mode, as the label shows.
        click(screen, R.id.inductance33);
        assertEquals("Capacitance :", text(screen, R.id.a1));
        // 1 KΩ at 1 KHZ, in nF: C = 1 / (2π · 1e3 Ω · 1e3 Hz)
        units(screen, KILO, KILO, NANO);
        // 1e9 / (2π · 1e6) ≈ 159.15 nF.
        assertNear(1e9 / (TWO_PI * 1e6), solve(screen, "1", "1"));
        click(screen, R.id.frequency33);
        assertEquals("Cut.off Frequency :", text(screen, R.id.a1));
        // 1 KΩ and 1 µF: f = 1 / (2πRC)
        units(screen, KILO, MICRO, BASE);
        solve(screen, "1", "1");
        // 1e3 Ω × 1e-6 F = 1e-3, so f = 1 / (2π · 1e-3) ≈ 159.1549431 Hz, shown with seven
        // decimals.
        assertEquals("159.1549431", text(screen, R.id.f1));
        click(screen, R.id.capacitance33);
        units(screen, MICRO, KILO, BASE);
        // capacitance33 returns to the resistance mode, which again gives about 159.155 Ω.
        assertNear(1 / (TWO_PI * 1e-3), solve(screen, "1", "1"));
    }
}
