// Stand-in for a settable future (AndroidX concurrent-futures / Guava AbstractFuture, not rebuilt): set, setException, setFuture, cancel; value shows its state.
package completion;

import concurrent.ListenableFuture;
import futures.CancelledFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ResultFuture<V> implements ListenableFuture<V> {
    /** null while pending; then the result, a Failure, the future it follows or a CancelledFuture. */
    public volatile Object value;

    private record Failure(Throwable cause) {
    }

    public boolean set(V result) {
        return complete(result);
    }

    public boolean setException(Throwable cause) {
        return complete(new Failure(cause));
    }

    public boolean setFuture(ListenableFuture<? extends V> future) {
        return complete(future);
    }

    private synchronized boolean complete(Object result) {
        if (value != null) {
            return false;
        }
        value = result;
        notifyAll();
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // After setFuture this cancels the followed future but returns false, not cancelled; Guava
        // returns true and becomes cancelled.
        if (value instanceof Future<?> followed) {
            followed.cancel(mayInterruptIfRunning);
        }
        return complete(new CancelledFuture());
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledFuture;
    }

    @Override
    public boolean isDone() {
        return value != null && !(value instanceof Future<?> followed && !followed.isDone());
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        if (value instanceof Future<?> followed) {
            return (V) followed.get();
        }
        if (value instanceof CancelledFuture) {
            throw new CancellationException();
        }
        if (value instanceof Failure failure) {
            throw new ExecutionException(failure.cause());
        }
        return (V) value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException {
        // The timeout is ignored and this waits until done, unlike Guava, which throws
        // TimeoutException on expiry.
        return get();
    }
}
