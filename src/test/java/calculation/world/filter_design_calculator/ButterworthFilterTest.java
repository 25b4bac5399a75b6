/*
 * Covers the four modes of the Butterworth high-pass screen: Ra from capacitance and frequency, Rb
 * from Ra alone, then capacitance and frequency. Each result is checked against the formula
 * evaluated in the test. The test also checks that the Rb mode hides its unused inputs and flags
 * an empty input, and it checks saving, sharing and navigation.
 */
package calculation.world.filter_design_calculator;

import static calculation.world.filter_design_calculator.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Butterworth high-pass calculator. */
@RunWith(RobolectricTestRunner.class)
public class ButterworthFilterTest {

    /** √2 / (2π · 1e-6 · 1e3): Ra from 1 µF at 1 KHZ, in ohms. */
    private static final double RA = Math.sqrt(2) / (TWO_PI * 1e-3);

    @Test
    public void solvesRa() {
        Activity screen = open(R.id.butter_Worth_filter);
        assertEquals("ButterWorth High Pass Filter Calculation", text(screen, R.id.text));
        units(screen, MICRO, KILO, BASE);
        // 1 µF and 1 KHZ give Ra = √2 / (2π · 1e-3) ≈ 225.08 Ω.
        assertNear(RA, solve(screen, "1", "1"));
        unit(screen, R.id.spinner_3, MILLI);
        // In mΩ the same Ra reads about 225079.
        assertNear(RA * 1e3, result(screen));
        assertSavesAndShares(screen);
        assertNavigates(screen);
    }

    @Test
    public void solvesRbCapacitanceAndCutOff() {
        Activity screen = open(R.id.butter_Worth_filter);
        // Rb = Ra / 2, from Ra alone; the two unused inputs take no room
        assertEquals(0, screen.findViewById(R.id.enter_value3).getHeight());
        assertEquals(0, screen.findViewById(R.id.enter_value4).getHeight());
        click(screen, R.id.two);
        assertEquals("Resistance Rb ", text(screen, R.id.a1));
        ((EditText) screen.findViewById(R.id.enter_value)).setError(null);
        // The error is cleared first, so any Enter value text found next must come from this
        // calculate on an empty input.
        click(screen, R.id.calculate);
        assertEquals("Enter value", String.valueOf(error(screen, R.id.enter_value)));
        unit(screen, R.id.spinner_1, KILO);
        unit(screen, R.id.spinner_3, BASE);
        type(screen, R.id.enter_value, "10");
        click(screen, R.id.calculate);
        // 10 KΩ halved is 5 KΩ, shown in ohms as 5000.
        assertNear(5000, result(screen));
        // C = √2 / (2π · Ra · f)
        click(screen, R.id.three);
        assertEquals("Capacitance ", text(screen, R.id.a1));
        units(screen, BASE, KILO, MICRO);
        // RA in ohms at 1 KHZ gives √2 / (2π · 1e3 · RA) = 1e-6 F, about 1 in µF, because RA was
        // itself derived from 1 µF.
        assertNear(Math.sqrt(2) / (TWO_PI * 1e3 * RA) * 1e6, solve(screen, String.valueOf(RA), "1"));
        // f = √2 / (2π · C2 · Ra)
        click(screen, R.id.four);
        assertEquals("Frequency ", text(screen, R.id.a1));
        units(screen, MICRO, BASE, KILO);
        // 1 µF and RA ohms give √2 / (2π · 1e-6 · RA) = 1000 Hz, which reads 1 in KHZ.
        assertNear(1, solve(screen, "1", String.valueOf(RA)));
        click(screen, R.id.one);
        units(screen, MICRO, KILO, BASE);
        assertNear(RA, solve(screen, "1", "1"));
    }

    @Test
    public void asksForInput() {
        Activity screen = open(R.id.butter_Worth_filter);
        type(screen, R.id.enter_value2, "1");
        assertAsksForInput(screen, R.id.enter_value);
    }
}
