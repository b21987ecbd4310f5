// Stand-in for Firebase Performance's TraceMetric message (not rebuilt): no member is used.
package perfproto;

public class TraceMessage {
}
