// Stand-in for a Room/Work file-level Kotlin constant (not rebuilt): read and not used.
package room;

public final class WorkProgressKt {
    public static final int value = 0;

    private WorkProgressKt() {
    }
}
