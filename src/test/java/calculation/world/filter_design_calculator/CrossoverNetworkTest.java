/*
 * Checks the passive crossover screen. It computes a tweeter capacitance and a woofer inductance
 * from two impedances and one frequency, and shows them in two result fields. The test also checks
 * that a unit change recalculates, that the action bar works, and that a missing frequency is
 * flagged.
 */
package calculation.world.filter_design_calculator;

import static calculation.world.filter_design_calculator.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The passive crossover network calculator. */
@RunWith(RobolectricTestRunner.class)
public class CrossoverNetworkTest {

    @Test
    public void solvesCapacitanceAndInductance() {
        Activity screen = open(R.id.passive_cross_over_network);
        assertEquals("Passive Crossover Network Filter Calculation", text(screen, R.id.text));
        // tweeter 8 Ω, woofer 4 Ω at 1 KHZ: C = 0.159 / (RH · f), L = RL / (6.28 · f)
        unit(screen, R.id.spinner_3, KILO);
        type(screen, R.id.enter_value3, "1");
        solve(screen, "8", "4");
        // C = 0.159 / 8e3 ≈ 1.9875e-5 F and L = 4 / 6.28e3 ≈ 6.369e-4 H. The tolerances are
        // absolute because both values are small.
        assertEquals(0.159 / 8e3, result(screen), 1e-10);
        assertEquals(4 / 6.28e3, number(text(screen, R.id.f2)), 1e-9);
        // a unit change recalculates: the tweeter in KΩ
        unit(screen, R.id.spinner_1, KILO);
        // With the tweeter at 8 KΩ the capacitance falls a thousandfold, to about 1.9875e-8 F.
        assertEquals(0.159 / 8e6, result(screen), 1e-13);
        assertSavesAndShares(screen);
        assertNavigates(screen);
    }

    @Test
    public void actionBarShowsUpAndOpensHistory() {
        assertActionBarShowsUpAndOpensHistory(open(R.id.passive_cross_over_network));
    }

    @Test
    public void asksForInput() {
        Activity screen = open(R.id.passive_cross_over_network);
        type(screen, R.id.enter_value, "8");
        type(screen, R.id.enter_value2, "4");
        assertAsksForInput(screen, R.id.enter_value3);
    }
}
