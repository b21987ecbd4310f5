// Stand-in for Room's InvalidationTracker.Observer (not rebuilt): no member is used.
package room;

public abstract class Observer {
}
