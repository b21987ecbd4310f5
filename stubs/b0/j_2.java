// Stand-in for AndroidX DataStore's final-state message under a renamed name (not rebuilt): carries the exception that ended the store.
package b0;

public final class j_2 {
    public final Throwable cause;

    public j_2(Throwable cause) {
        this.cause = cause;
    }
}
