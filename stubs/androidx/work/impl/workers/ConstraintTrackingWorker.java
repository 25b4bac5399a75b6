package androidx.work.impl.workers;

import d.b.c.a.a.a_2;

/**
 * Stand-in for WorkManager's constraint-tracking worker, reduced to what b.y.q.q.a_2 uses: the
 * lock i_2, the flag j (its constraints are unmet), b() (mark its future for a retry) and its
 * future k.
 */
public class ConstraintTrackingWorker {

    public static final String RETRY = "retry";

    public final Object i_2 = new Object();

    public volatile boolean j;

    public final a_2 k = new a_2();

    public void b() {
        k.set(RETRY);
    }
}
