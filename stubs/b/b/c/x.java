package b.b.c;

import android.app.ActionBar;

/**
 * Stand-in for the app-compat library's action bar: hands each call on to the platform's bar.
 */
public class x {

    public final ActionBar bar;

    public x(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the Up arrow. */
    public void c(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Sets the display options under the mask. */
    public void f(int options, int mask) {
        bar.setDisplayOptions(options, mask);
    }
}
