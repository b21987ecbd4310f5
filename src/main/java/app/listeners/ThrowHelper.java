package app.listeners;

/**
 * Throws for a DispatchTask type that has no case.
 */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void fail(Object owner) {
        throw new IllegalStateException("No task for " + owner);
    }
}
