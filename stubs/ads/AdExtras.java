// Stand-in for the ad SDK's request extras (not rebuilt): the key/value pairs sent with an ad request.
package ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdExtras {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }
}
