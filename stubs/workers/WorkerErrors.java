// Stand-in for AndroidX Work's worker log tag holder (not rebuilt).
package workers;

public final class WorkerErrors {
    public static final String TAG = "ConstraintTrackingWorker";

    private WorkerErrors() {
    }
}
