// Stand-in for the helpers that build ad request extras (not rebuilt), under short names: j = a pair, g = the extras (a Q1.f_2).
package A0;

import extras.AdExtrasFactory;

import kotlin.Pair;

public class c_2 extends AdExtrasFactory {
    public static Pair<String, String> j(String key, String value) {
        return createExtra(key, value);
    }

    public static Q1.f_2 g(Pair<String, String> extra) {
        return fill(new Q1.f_2(), extra);
    }
}
