package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

/**
 * Keeps a loaded interstitial in ImageTranslateActivity.mInterstitialAd, or clears it when
 * loading fails. Mode 0 (the first load in onCreate) and mode 1 (later loads) act the same.
 */
public final class InterstitialLoadCallback extends FullScreenAdLoadCallback {
    public final ImageTranslateActivity activity;

    public InterstitialLoadCallback(ImageTranslateActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(FullScreenAd ad) {
        // The image screen only loads through b2.a_2.a, which hands over a b2.a_2.
        this.activity.mInterstitialAd = (b2.a_2) ad;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        this.activity.mInterstitialAd = null;
    }
}
