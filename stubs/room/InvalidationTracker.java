// Stand-in for Room's InvalidationTracker (not rebuilt): observerMap holds the registered observers.
package room;

public class InvalidationTracker {
    public final ObserverMap observerMap = new ObserverMap();
}
