// Stand-in for Firebase Remote Config (not rebuilt), under the names the voice chat screen uses: getString, getLong.
package remote;

public class RemoteSettings extends config.RemoteSettings {
    public long getLong(String key) {
        return getNumber(key);
    }
}
