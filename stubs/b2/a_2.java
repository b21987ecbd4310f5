// Stand-in for the ad SDK's interstitial ad (not rebuilt), under its short name: a = load, b = set the show callback, c = show.
package b2;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;
import interstitial.FullScreenContentCallback;

import android.app.Activity;
import android.content.Context;

public class a_2 extends FullScreenAd {
    public static void a(Context context, String adUnitId, Q1.g_2 request, FullScreenAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new a_2());
    }

    public void b(FullScreenContentCallback callback) {
        setCallback(callback);
    }

    public void c(Activity activity) {
        show(activity);
    }
}
