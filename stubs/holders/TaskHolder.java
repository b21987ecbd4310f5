// Stand-in for Firebase's delegating scheduled task (not rebuilt): future receives the task's result.
package holders;

import threads.ScheduledResultFuture;

public class TaskHolder {
    public final ScheduledResultFuture<Object> future = new ScheduledResultFuture<>();
}
