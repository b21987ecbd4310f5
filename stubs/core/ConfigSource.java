// Stand-in for Firebase Remote Config's instance accessor (not rebuilt), under the name the voice chat screen uses.
package core;

import remote.RemoteSettings;

public class ConfigSource extends E2.q_2 {
    public static RemoteSettings getDefault() {
        return c();
    }
}
