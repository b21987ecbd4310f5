// Stand-in for Firebase Performance's PerfSession value (not rebuilt): the session id and its verbose flag.
package perftransport;

public class PerfSessionInfo {
    public final String sessionId;
    public final boolean verbose;

    public PerfSessionInfo(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }
}
