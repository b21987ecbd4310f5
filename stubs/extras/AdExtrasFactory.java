// Stand-in for the helpers that build ad request extras (not rebuilt): a key/value pair (kotlin.Pair) and the extras holding it.
package extras;

import ads.AdExtras;

import kotlin.Pair;

public class AdExtrasFactory {
    public static Pair<String, String> createExtra(String key, String value) {
        return new Pair<>(key, value);
    }

    public static AdExtras build(Pair<String, String> extra) {
        return fill(new AdExtras(), extra);
    }

    protected static <T extends AdExtras> T fill(T extras, Pair<String, String> extra) {
        extras.put(extra.getFirst(), extra.getSecond());
        return extras;
    }
}
