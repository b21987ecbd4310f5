// Stand-in for Firebase Performance's TraceMetric.Builder (not rebuilt): build gives the message.
package perfproto;

public class TraceMessageBuilder {
    public TraceMessage build() {
        return new TraceMessage();
    }
}
