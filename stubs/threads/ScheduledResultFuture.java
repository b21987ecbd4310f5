// Stand-in for Firebase's scheduled-task future (not rebuilt): the same settable future as completion.ResultFuture, which holds the code.
package threads;

import completion.ResultFuture;

public class ScheduledResultFuture<V> extends ResultFuture<V> {
}
