// Stand-in for Firebase In-App Messaging's ExperimentPayload message (not rebuilt): plain getters.
package experiments;

public class ExperimentPayload {
    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    private final long experimentStartTimeMillis;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    /**
     * A public constructor replaces the protobuf builder and keeps null strings, where protobuf
     * setters reject null and unset strings read as empty.
     */
    public ExperimentPayload(String experimentId, String variantId, String triggerEvent,
            long experimentStartTimeMillis, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.experimentStartTimeMillis = experimentStartTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public long getExperimentStartTimeMillis() {
        return experimentStartTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }

    @Override
    public String toString() {
        return "ExperimentPayload{experimentId=" + experimentId + ", variantId=" + variantId + "}";
    }
}
