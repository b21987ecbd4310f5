// Stand-in for AndroidX Work's ConstraintTracker (not rebuilt): value is the current state given to its listeners.
package constraints;

public class ListenerDispatcher {
    public volatile Object value;
}
