// Stand-in for Firebase A/B Testing's AbtExperimentInfo (not rebuilt): one experiment, to and from a string map.
package abtesting;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns one experiment into a string map and back: fromMap first checks the five required keys, so
 * a missing one throws ExperimentException, then reads the times as decimal milliseconds and a
 * missing triggerEvent as empty.
 */
public class ExperimentInfo {
    private static final String[] REQUIRED_KEYS = {
        "experimentId", "variantId", "experimentStartTime", "triggerTimeoutMillis", "timeToLiveMillis"
    };

    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    private final Date startTime;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date startTime,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public HashMap<String, String> toStringMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        map.put("experimentStartTime", Long.toString(startTime.getTime()));
        map.put("triggerTimeoutMillis", Long.toString(triggerTimeoutMillis));
        map.put("timeToLiveMillis", Long.toString(timeToLiveMillis));
        return map;
    }

    public static void validate(Map<String, String> map) throws ExperimentException {
        for (String key : REQUIRED_KEYS) {
            if (!map.containsKey(key)) {
                throw new ExperimentException("The experiment is missing " + key + ".");
            }
        }
    }

    public static ExperimentInfo fromMap(Map<String, String> map) throws ExperimentException {
        validate(map);
        return new ExperimentInfo(map.get("experimentId"), map.get("variantId"), map.getOrDefault("triggerEvent", ""),
                new Date(Long.parseLong(map.get("experimentStartTime"))),
                Long.parseLong(map.get("triggerTimeoutMillis")), Long.parseLong(map.get("timeToLiveMillis")));
    }
}
