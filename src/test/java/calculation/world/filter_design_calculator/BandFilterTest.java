/*
 * Drives the band-pass and band-stop screens through the same three helpers, since both offer five
 * modes with the same labels and formulas: C1, C2, R1, R2 and cut-off frequency. Each helper opens
 * a screen from its home tile, sets unit spinners and types inputs. It then compares the shown
 * result with the formula computed in the test, and also checks saving, sharing, navigation and
 * the empty-input error.
 */
package calculation.world.filter_design_calculator;

import static calculation.world.filter_design_calculator.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The band-pass and band-stop calculators, which share their five modes. */
@RunWith(RobolectricTestRunner.class)
public class BandFilterTest {

    /** 1 / (2π · 1e3 · 1e3): the capacitance in farads from 1 KΩ at 1 KHZ. */
    private static final double FIRST_ORDER = 1 / (TWO_PI * 1e6);

    @Test
    public void bandPassSolvesC1() {
        assertSolvesC1(R.id.band_pass_filter, "Band Pass Filter Calculation");
    }

    @Test
    public void bandPassSolvesOtherModes() {
        assertSolvesOtherModes(R.id.band_pass_filter);
    }

    @Test
    public void bandPassAsksForInput() {
        assertAsksForInputs(R.id.band_pass_filter);
    }

    @Test
    public void bandStopSolvesC1() {
        assertSolvesC1(R.id.band_stop_filter, "Band Stop Filter Calculation");
    }

    @Test
    public void bandStopSolvesOtherModes() {
        assertSolvesOtherModes(R.id.band_stop_filter);
    }

    @Test
    public void bandStopAsksForInput() {
        assertAsksForInputs(R.id.band_stop_filter);
    }

    /** Mode one: C1 = 1 / (2π · R1 · fL). */
    private static void assertSolvesC1(int tile, String title) {
        Activity screen = open(tile);
        assertEquals(title, text(screen, R.id.text));
        units(screen, KILO, KILO, NANO);
        // With 1 KΩ and 1 KHZ, C1 = 1 / (2π · 1e6) ≈ 1.5915e-7 F, which reads about 159.15 in nF.
        assertNear(FIRST_ORDER * 1e9, solve(screen, "1", "1"));
        unit(screen, R.id.spinner_3, MICRO);
        // The unit change alone updates the shown value, to about 0.15915 µF.
        assertNear(FIRST_ORDER * 1e6, result(screen));
        assertSavesAndShares(screen);
        assertNavigates(screen);
    }

    private static void assertSolvesOtherModes(int tile) {
        Activity screen = open(tile);
        // C2 = 1 / (2π · R2 · fH)
        click(screen, R.id.two);
        assertEquals("Capacitance C2 ", text(screen, R.id.a1));
        units(screen, KILO, KILO, NANO);
        assertNear(FIRST_ORDER * 1e9, solve(screen, "1", "1"));
        // R1 = 1 / (2π · C1 · fL), and R2 likewise from C2 and fH
        for (int mode : new int[] {R.id.three, R.id.four}) {
            click(screen, mode);
            units(screen, NANO, KILO, KILO);
            // With 1 nF and 1 KHZ, R = 1 / (2π · 1e-6) ≈ 159155 Ω, about 159.15 in KΩ; both R
            // modes share this formula.
            assertNear(1e-3 / (TWO_PI * 1e-6), solve(screen, "1", "1"));
        }
        // The loop ends with mode four selected, so the label names R2.
        assertEquals("Resistance R2 ", text(screen, R.id.a1));
        // Mode five: f = 1 / (2π√(R1 · R2 · C1 · C2)), here in KHZ
        click(screen, R.id.five);
        assertEquals("Cut.off Frequency ", text(screen, R.id.a1));
        units(screen, KILO, KILO, KILO);
        unit(screen, R.id.spinner_4, MICRO);
        unit(screen, R.id.spinner_5, NANO);
        type(screen, R.id.enter_value3, "1");
        type(screen, R.id.enter_value4, "1000");
        // With both resistances at 1 KΩ and both capacitances at 1e-6 F (1 µF and 1000 nF), the
        // product is 1e-6 and its root is 1e-3. That gives f ≈ 159.15 Hz, or about 0.15915 KHZ.
        assertNear(1e-3 / (TWO_PI * 1e-3), solve(screen, "1", "1"));
        assertSavesAndShares(screen);
        // Switching back to mode one must solve C1 again just as at the start.
        click(screen, R.id.one);
        units(screen, KILO, KILO, NANO);
        assertNear(FIRST_ORDER * 1e9, solve(screen, "1", "1"));
    }

    private static void assertAsksForInputs(int tile) {
        Activity screen = open(tile);
        type(screen, R.id.enter_value, "1");
        // Only the first input is filled, so the second is the one that must be flagged.
        assertAsksForInput(screen, R.id.enter_value2);
        click(screen, R.id.five);
        type(screen, R.id.enter_value2, "1");
        type(screen, R.id.enter_value3, "1");
        click(screen, R.id.calculate);
        // In mode five three inputs are filled and the fourth is left empty, so only the fourth
        // carries the error text.
        assertEquals("Enter value", String.valueOf(error(screen, R.id.enter_value4)));
    }
}
