// Stand-in for Play services' Task: a finished result or failure, handed to the listeners on their executor (c = addOnSuccessListener, k = addOnFailureListener).
package L2;

import java.util.concurrent.Executor;

public final class Task {
    private final Object result;
    private final Exception exception;

    private Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static Task succeeded(Object result) {
        return new Task(result, null);
    }

    public static Task failed(Exception exception) {
        return new Task(null, exception);
    }

    public Task c(Executor executor, f_2 listener) {
        if (exception == null) {
            executor.execute(() -> listener.c(result));
        }
        return this;
    }

    public Task k(OnFailureListener listener) {
        if (exception != null) {
            k_2.a.execute(() -> listener.onFailure(exception));
        }
        return this;
    }
}
