/*
 * Runs shared helpers on the RL low-pass and high-pass screens through the resistance, inductance
 * and cut-off frequency modes, and checks seven-decimal rounding. When only one input is filled,
 * the low-pass screen must flag the first input and the high-pass screen the second.
 */
package calculation.world.filter_design_calculator;

import static calculation.world.filter_design_calculator.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The RL low-pass and high-pass calculators, which share their formulas. */
@RunWith(RobolectricTestRunner.class)
public class RlFilterTest {

    @Test
    public void lowPassSolvesResistance() {
        assertSolvesResistance(R.id.rl_low_pass_filter, "RL Low Pass Filter Calculation");
    }

    @Test
    public void lowPassSolvesInductanceAndCutOff() {
        assertSolvesInductanceAndCutOff(R.id.rl_low_pass_filter);
    }

    @Test
    public void lowPassAsksForInput() {
        Activity screen = open(R.id.rl_low_pass_filter);
        type(screen, R.id.enter_value2, "1");
        assertAsksForInput(screen, R.id.enter_value);
    }

    @Test
    public void highPassSolvesResistance() {
        assertSolvesResistance(R.id.rl_high_pass_filter, "RL High Pass Filter Calculation");
    }

    @Test
    public void highPassSolvesInductanceAndCutOff() {
        assertSolvesInductanceAndCutOff(R.id.rl_high_pass_filter);
    }

    @Test
    public void highPassAsksForInput() {
        Activity screen = open(R.id.rl_high_pass_filter);
        type(screen, R.id.enter_value, "1");
        assertAsksForInput(screen, R.id.enter_value2);
    }

    /** 1 mH at 1 KHZ: R = 2π · 1e-3 H · 1e3 Hz. */
    private static void assertSolvesResistance(int tile, String title) {
        Activity screen = open(tile);
        assertEquals(title, text(screen, R.id.text));
        units(screen, MILLI, KILO, BASE);
        // 2π · 1e-3 H · 1e3 Hz = 2π ≈ 6.2832 Ω.
        assertNear(TWO_PI, solve(screen, "1", "1"));
        unit(screen, R.id.spinner_3, MILLI);
        // In mΩ the same value reads about 6283.2.
        assertNear(TWO_PI * 1e3, result(screen));
        assertSavesAndShares(screen);
        assertNavigates(screen);
    }

    private static void assertSolvesInductanceAndCutOff(int tile) {
        Activity screen = open(tile);
        click(screen, R.id.inductance33);
        assertEquals("Inductance :", text(screen, R.id.a1));
        // 1 KΩ at 1 KHZ, in mH: L = R / (2πf)
        units(screen, KILO, KILO, MILLI);
        // 1e3 / (2π · 1e3) ≈ 0.15915 H, about 159.15 in mH.
        assertNear(1e3 / TWO_PI, solve(screen, "1", "1"));
        // 1 Ω at 10 KHZ, in H, with seven decimals
        units(screen, BASE, KILO, BASE);
        solve(screen, "1", "10");
        // 1 / (2π · 1e4) ≈ 1.59155e-5 H, which rounds to 0.0000159 at seven decimals.
        assertEquals("0.0000159", text(screen, R.id.f1));
        click(screen, R.id.frequency33);
        assertEquals("Cut.off Frequency :", text(screen, R.id.a1));
        // 1 KΩ and 1 mH, in KHZ: f = R / (2πL)
        units(screen, KILO, MILLI, KILO);
        // 1e3 / (2π · 1e-3) ≈ 159155 Hz, about 159.15 in KHZ.
        assertNear(1e3 / TWO_PI, solve(screen, "1", "1"));
        // capacitance33 returns to the resistance mode, which must solve 2π again.
        click(screen, R.id.capacitance33);
        units(screen, MILLI, KILO, BASE);
        assertNear(TWO_PI, solve(screen, "1", "1"));
    }
}
