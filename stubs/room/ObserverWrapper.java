// Stand-in for Room's InvalidationTracker.ObserverWrapper (not rebuilt): no member is used.
package room;

public class ObserverWrapper {
}
