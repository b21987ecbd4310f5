// Stand-in for Firebase Remote Config's instance accessor (not rebuilt), under the name the text screen uses.
package support;

import config.RemoteSettings;

public class ConfigProvider extends E2.q_2 {
    public static RemoteSettings getSettings() {
        return c();
    }
}
