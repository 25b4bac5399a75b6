/*
 * Tests the LC low-pass and high-pass screens in three modes: inductance and capacitance from
 * impedance and frequency, and cut-off frequency from inductance and capacitance. The low-pass
 * formulas use π and the high-pass ones use 2π, so each high-pass value is half the low-pass one.
 * lc_high_pass_filter opens the low-pass screen and lc_low_pass_filter opens the high-pass one.
 */
package calculation.world.filter_design_calculator;

import static calculation.world.filter_design_calculator.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The LC low-pass and high-pass calculators; the home tiles name the screens they start. */
@RunWith(RobolectricTestRunner.class)
public class LcFilterTest {

    @Test
    public void lowPassSolvesInductance() {
        Activity screen = open(R.id.lc_high_pass_filter);
        assertEquals("LC Low Pass Filter Calculation", text(screen, R.id.text));
        // 100 Ω at 1 KHZ, in mH: L = Z / (πf)
        units(screen, BASE, KILO, MILLI);
        // 100 / (π · 1e3) ≈ 0.031831 H, about 31.83 in mH.
        assertNear(100 / (Math.PI * 1e3) * 1e3, solve(screen, "100", "1"));
        unit(screen, R.id.spinner_3, BASE);
        // In henries the same value reads about 0.031831.
        assertNear(100 / (Math.PI * 1e3), result(screen));
        assertSavesAndShares(screen);
        assertNavigates(screen);
    }

    @Test
    public void lowPassSolvesCapacitanceAndCutOff() {
        Activity screen = open(R.id.lc_high_pass_filter);
        // inductance33 selects the capacitance mode, as the label checked next shows; the mode
        // buttons' ids do not match the modes they select.
        click(screen, R.id.inductance33);
        assertEquals("Capacitance :", text(screen, R.id.a1));
        // 100 Ω at 1 KHZ, in nF: C = 1 / (πZf)
        units(screen, BASE, KILO, NANO);
        // 1e9 / (π · 1e5) ≈ 3183.1 nF.
        assertNear(1e9 / (Math.PI * 100 * 1e3), solve(screen, "100", "1"));
        click(screen, R.id.frequency33);
        assertEquals("Cut.off Frequency :", text(screen, R.id.a1));
        // 1 mH and 1 µF: f = 1 / (π√(LC))
        units(screen, MILLI, MICRO, BASE);
        // 1e-3 H × 1e-6 F = 1e-9, whose root is about 3.1623e-5, so f ≈ 1 / (π · 3.1623e-5) ≈
        // 10066 Hz.
        assertNear(1 / (Math.PI * Math.sqrt(1e-9)), solve(screen, "1", "1"));
        // capacitance33 returns to the inductance mode, which must solve as before.
        click(screen, R.id.capacitance33);
        units(screen, BASE, KILO, MILLI);
        assertNear(100 / (Math.PI * 1e3) * 1e3, solve(screen, "100", "1"));
    }

    @Test
    public void lowPassAsksForInput() {
        Activity screen = open(R.id.lc_high_pass_filter);
        type(screen, R.id.enter_value2, "1");
        assertAsksForInput(screen, R.id.enter_value);
    }

    @Test
    public void highPassSolvesInductance() {
        Activity screen = open(R.id.lc_low_pass_filter);
        assertEquals("LC High Pass Filter Calculation", text(screen, R.id.text));
        // The first mode button reads Inductance even though its id names capacitance.
        assertEquals("Inductance", text(screen, R.id.capacitance33));
        // 1 Ω at 10 KHZ, in H, with seven decimals
        units(screen, BASE, KILO, BASE);
        solve(screen, "1", "10");
        // 1 / (2π · 1e4) ≈ 1.59155e-5 H, which rounds to 0.0000159 at seven decimals.
        assertEquals("0.0000159", text(screen, R.id.f1));
        // 100 Ω at 1 KHZ, in mH: L = Z / (2πf)
        units(screen, BASE, KILO, MILLI);
        // 100 / (2π · 1e3) ≈ 0.015915 H: about 15.92 in mH and about 15915 in µH.
        assertNear(100 / (TWO_PI * 1e3) * 1e3, solve(screen, "100", "1"));
        unit(screen, R.id.spinner_3, MICRO);
        assertNear(100 / (TWO_PI * 1e3) * 1e6, result(screen));
        assertSavesAndShares(screen);
        assertNavigates(screen);
    }

    @Test
    public void highPassSolvesCapacitanceAndCutOff() {
        Activity screen = open(R.id.lc_low_pass_filter);
        click(screen, R.id.inductance33);
        assertEquals("Capacitance :", text(screen, R.id.a1));
        // 100 Ω at 1 KHZ, in nF: C = 1 / (2πZf)
        units(screen, BASE, KILO, NANO);
        // 1e9 / (2π · 1e5) ≈ 1591.5 nF, half the low-pass value.
        assertNear(1e9 / (TWO_PI * 100 * 1e3), solve(screen, "100", "1"));
        click(screen, R.id.frequency33);
        assertEquals("Cut.off Frequency :", text(screen, R.id.a1));
        // 1 mH and 1 µF: f = 1 / (2π√(LC))
        units(screen, MILLI, MICRO, BASE);
        // About 5033 Hz, half the low-pass cut-off.
        assertNear(1 / (TWO_PI * Math.sqrt(1e-9)), solve(screen, "1", "1"));
        click(screen, R.id.capacitance33);
        units(screen, BASE, KILO, MILLI);
        assertNear(100 / (TWO_PI * 1e3) * 1e3, solve(screen, "100", "1"));
    }

    @Test
    public void highPassAsksForInput() {
        Activity screen = open(R.id.lc_low_pass_filter);
        type(screen, R.id.enter_value, "1");
        // Here the first input is filled and the second must be flagged, the reverse of the
        // low-pass check.
        assertAsksForInput(screen, R.id.enter_value2);
    }
}
