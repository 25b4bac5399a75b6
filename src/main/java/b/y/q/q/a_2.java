package b.y.q.q;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a_2 implements Runnable {

    public final d.b.c.a.a.a_2 c;

    public final ConstraintTrackingWorker d;

    public a_2(ConstraintTrackingWorker constraintTrackingWorker, d.b.c.a.a.a_2 future) {
        this.d = constraintTrackingWorker;
        this.c = future;
    }

    @Override
    public void run() {
        // Holding the lock on i_2 keeps the check of j and the call it selects atomic.
        synchronized (this.d.i_2) {
            if (this.d.j) {
                this.d.b();
            } else {
                this.d.k.m(c);
            }
        }
    }
}
