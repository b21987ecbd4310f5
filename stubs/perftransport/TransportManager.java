// Stand-in for Firebase Performance's TransportManager (not rebuilt): nothing is sent, so log drops the message.
package perftransport;

import perfproto.TraceMessage;
import perfproto.TraceType;

public class TransportManager {
    public void log(TraceMessage message, TraceType type) {
    }
}
