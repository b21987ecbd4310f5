// Stand-in for Firebase In-App Messaging's logging helper (not rebuilt): hands on to android.util.Log.
package common;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void logd(String message) {
        Log.d("FIAM.Headless", message);
    }
}
