// Stand-in for the helpers that build ad request extras (not rebuilt), under the names the voice chat screen uses: bundle = a pair, build as inherited.
package adutil;

import kotlin.Pair;

public class AdExtrasFactory extends extras.AdExtrasFactory {
    public static Pair<String, String> bundle(String key, String value) {
        return createExtra(key, value);
    }
}
