package b.b.c;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the app-compat library's base activity. The platform's Activity does the work;
 * q() hands on its action bar, or null when the window has none.
 */
public class j extends Activity {

    public x q() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new x(bar);
    }
}
