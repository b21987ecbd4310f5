// Stand-in for AndroidX Work's WorkerWrapper (not rebuilt): result is the future of the worker's outcome.
package workimpl;

import futures.SettableFuture;

public class WorkerState {
    public final SettableFuture<Object> result = new SettableFuture<>();
}
