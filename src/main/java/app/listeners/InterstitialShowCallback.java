package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Drops ImageTranslateActivity's interstitial once it has been shown (dismissed) or could not be
 * shown. The image screen only uses mode 0.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final ImageTranslateActivity activity;

    public InterstitialShowCallback(ImageTranslateActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.mInterstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.activity.mInterstitialAd = null;
    }
}
