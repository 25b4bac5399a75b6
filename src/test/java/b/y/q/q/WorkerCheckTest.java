package b.y.q.q;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

/** b.y.q.q.a_2: retry when the worker's constraints are unmet, else follow the inner future. */
public class WorkerCheckTest {

    @Test
    public void retriesWhenConstraintsAreUnmet() {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.j = true;
        d.b.c.a.a.a_2 inner = new d.b.c.a.a.a_2();
        new a_2(worker, inner).run();
        assertEquals(ConstraintTrackingWorker.RETRY, worker.k.get());
        inner.set("done");
        assertEquals(ConstraintTrackingWorker.RETRY, worker.k.get());
    }

    @Test
    public void otherwiseFollowsTheInnerFuture() {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        d.b.c.a.a.a_2 inner = new d.b.c.a.a.a_2();
        new a_2(worker, inner).run();
        assertNull(worker.k.get());
        inner.set("done");
        assertEquals("done", worker.k.get());
    }
}
