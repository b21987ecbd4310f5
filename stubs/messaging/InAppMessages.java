// Stand-in for Firebase In-App Messaging (not rebuilt): no messages are ever shown; only the suppression flag is kept.
package messaging;

public class InAppMessages {
    public boolean suppressed;

    public static InAppMessages getInstance() {
        return V3.u_2.a();
    }

    public void initialize() {
    }

    public boolean getEnabled() {
        return !suppressed;
    }

    public void setEnabled(boolean enabled) {
        suppressed = !enabled;
    }
}
