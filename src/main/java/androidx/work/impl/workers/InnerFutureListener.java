package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs when the delegate worker's future completes: a worker whose constraints became unmet is
 * retried, otherwise its future takes the delegate's result.
 */
public class InnerFutureListener implements Runnable {

    public final ListenableFuture<ListenableWorker.Result> innerFuture;

    public final ConstraintTrackingWorker worker;

    public InnerFutureListener(ConstraintTrackingWorker worker,
            ListenableFuture<ListenableWorker.Result> innerFuture) {
        this.worker = worker;
        this.innerFuture = innerFuture;
    }

    @Override
    public void run() {
        // Holding the lock on mLock keeps the check of mAreConstraintsUnmet and the call it selects
        // atomic.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.setFutureRetry();
            } else {
                this.worker.mFuture.setFuture(innerFuture);
            }
        }
    }
}
