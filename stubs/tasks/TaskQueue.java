// Stand-in for a serial task queue (AndroidX Work's SerialExecutor, not rebuilt): finishTask hands the next waiting task to the executor.
package tasks;

import java.util.Queue;
import java.util.concurrent.Executor;

public class TaskQueue {
    private final Queue<Runnable> tasks;
    private final Executor executor;

    public TaskQueue(Queue<Runnable> tasks, Executor executor) {
        this.tasks = tasks;
        this.executor = executor;
    }

    public synchronized void finishTask() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
