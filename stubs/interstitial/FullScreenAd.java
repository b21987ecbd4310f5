// Stand-in for the ad SDK's interstitial ad (not rebuilt): loading hands the callback a blank ad at once; showing ends at once (shown, then dismissed).
package interstitial;

import ads.AdRequest;

import android.app.Activity;
import android.content.Context;

public class FullScreenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, FullScreenAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new FullScreenAd());
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        setCallback(callback);
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
