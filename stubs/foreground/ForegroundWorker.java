// Stand-in for AndroidX Work's WorkForegroundRunnable (not rebuilt): future is its own result, worker the worker whose foreground info it asks for.
package foreground;

import concurrent.ListenableFuture;
import futures.SettableFuture;

public class ForegroundWorker {
    /** The worker side: gives its foreground info as a future. */
    public interface Worker {
        ListenableFuture<?> getForegroundInfoAsync();
    }

    public final SettableFuture<Object> future = new SettableFuture<>();
    public final Worker worker;

    public ForegroundWorker(Worker worker) {
        this.worker = worker;
    }
}
