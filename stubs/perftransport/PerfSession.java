// Stand-in for Firebase Performance's session-aware gauge manager (not rebuilt): setSession records the current session.
package perftransport;

import perflog.PerfLogger;

public class PerfSession {
    public static final PerfLogger LOGGER = new PerfLogger();

    private String sessionId;
    private boolean verbose;

    public synchronized void setSession(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }
}
