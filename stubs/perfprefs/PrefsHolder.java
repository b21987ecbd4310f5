// Stand-in for Firebase Performance's DeviceCacheManager (not rebuilt): prefs is opened once.
package perfprefs;

import android.content.SharedPreferences;

public class PrefsHolder {
    public volatile SharedPreferences prefs;
}
