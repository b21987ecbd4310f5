// Stand-in for AndroidX Work's ConstraintTrackingWorker (not rebuilt): lock, the unmet-constraints flag and the outer future.
package androidx.work.impl.workers;

import futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture<Object> future = new SettableFuture<>();
}
