/*
 * Runs InnerFutureListener directly on a new ConstraintTrackingWorker and checks the worker's
 * mFuture on both sides of the listener's check. When mAreConstraintsUnmet is set, the future
 * already holds retry and keeps it after the inner future completes. Otherwise it stays pending
 * until the inner future is set, and then it carries the inner result.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContextWrapper;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** InnerFutureListener: retry when the worker's constraints are unmet, else follow the inner
 * future. */
public class WorkerCheckTest {

    /**
     * Builds a worker with a random id, empty input data, no tags, a zero count and null for the
     * remaining parameters.
     */
    private static ConstraintTrackingWorker worker() {
        return new ConstraintTrackingWorker(new ContextWrapper(null), new WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, null, null, null, null, null));
    }

    @Test
    public void retriesWhenConstraintsAreUnmet() throws Exception {
        ConstraintTrackingWorker worker = worker();
        worker.mAreConstraintsUnmet = true;
        SettableFuture<Result> inner = SettableFuture.create();
        new InnerFutureListener(worker, inner).run();
        assertEquals(Result.retry(), worker.mFuture.get(1, TimeUnit.SECONDS));
        // Completing the inner future afterwards cannot replace the retry result, because the
        // retry branch never chains mFuture to the inner future.
        inner.set(Result.success());
        assertEquals(Result.retry(), worker.mFuture.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void otherwiseFollowsTheInnerFuture() throws Exception {
        ConstraintTrackingWorker worker = worker();
        SettableFuture<Result> inner = SettableFuture.create();
        new InnerFutureListener(worker, inner).run();
        // In this branch mFuture is chained to the still-pending inner future, so it cannot be
        // done until inner is set.
        assertFalse(worker.mFuture.isDone());
        inner.set(Result.success());
        assertEquals(Result.success(), worker.mFuture.get(1, TimeUnit.SECONDS));
    }
}
