package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Drops CameraTranslateActivity's interstitial once it has been shown (dismissed) or could not
 * be shown. The camera screen only uses mode 0.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    public final CameraTranslateActivity activity;

    public AdShowCallback(CameraTranslateActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.activity.interstitialAd = null;
    }
}
