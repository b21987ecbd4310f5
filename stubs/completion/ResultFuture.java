// Stand-in for a settable future (AndroidX concurrent-futures / Guava AbstractFuture, not rebuilt): set, setException, setFuture, cancel; value shows its state.
package completion;

import concurrent.ListenableFuture;
import futures.CancelledFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture<V> implements ListenableFuture<V> {
    /** null while pending; then the result, a Failure, a Delegate (setFuture) or a CancelledFuture. */
    public volatile Object value;

    private record Failure(Throwable cause) {
    }

    private record Delegate(Future<?> future) {
    }

    public boolean set(V result) {
        return complete(result);
    }

    public boolean setException(Throwable cause) {
        return complete(new Failure(cause));
    }

    /** From now on this future follows the given one. */
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return complete(new Delegate(future));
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
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        Object current = value;
        if (current instanceof Delegate delegate) {
            delegate.future().cancel(mayInterruptIfRunning);
        } else if (current != null) {
            return false;
        }
        value = new CancelledFuture();
        notifyAll();
        return true;
    }

    @Override
    public boolean isCancelled() {
        Object current = value;
        return current instanceof CancelledFuture
                || current instanceof Delegate delegate && delegate.future().isCancelled();
    }

    @Override
    public boolean isDone() {
        Object current = value;
        return current != null && !(current instanceof Delegate delegate && !delegate.future().isDone());
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        Object current;
        synchronized (this) {
            while (value == null) {
                wait();
            }
            current = value;
        }
        if (current instanceof Delegate delegate) {
            return unchecked(delegate.future().get());
        }
        return report(current);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Object current;
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            current = value;
        }
        if (current instanceof Delegate delegate) {
            return unchecked(delegate.future().get(Math.max(0, deadline - System.nanoTime()), TimeUnit.NANOSECONDS));
        }
        return report(current);
    }

    private V report(Object current) throws ExecutionException {
        if (current instanceof CancelledFuture) {
            throw new CancellationException();
        }
        if (current instanceof Failure failure) {
            throw new ExecutionException(failure.cause());
        }
        return unchecked(current);
    }

    @SuppressWarnings("unchecked")
    private V unchecked(Object result) {
        return (V) result;
    }
}
