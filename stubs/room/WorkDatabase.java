// Stand-in for AndroidX Work's Room database (not rebuilt): only its invalidation tracker is used.
package room;

public class WorkDatabase {
    public final InvalidationTracker invalidationTracker = new InvalidationTracker();
}
