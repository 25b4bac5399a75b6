package b.u;

import android.content.Context;

import d.b.b.a.a.u.b_2;
import d.b.b.a.a.u.c_2;

/**
 * Stand-in for the ads library's start-up call. Ads are not rebuilt here: it starts nothing and
 * reports the start-up as complete to the listener at once.
 */
public class a_2 {

    public static void m(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
