// Stand-in for Firebase Performance's ApplicationProcessState (not rebuilt): only the used value.
package perfproto;

public enum TraceType {
    FOREGROUND_BACKGROUND
}
