// Stand-in for Firebase Remote Config (not rebuilt), under its short name: e = string value, d = number value.
package E4;

import remote.RemoteSettings;

public class b_2 extends RemoteSettings {
    public String e(String key) {
        return getString(key);
    }

    public long d(String key) {
        return getNumber(key);
    }
}
