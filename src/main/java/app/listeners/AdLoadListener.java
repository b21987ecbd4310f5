package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

/**
 * Keeps a loaded interstitial in CameraTranslateActivity.interstitialAd, or clears it when
 * loading fails. Mode 0 (the first load in onCreate) and mode 1 (later loads) act the same.
 */
public final class AdLoadListener extends FullScreenAdLoadCallback {
    public final CameraTranslateActivity activity;

    public AdLoadListener(CameraTranslateActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(FullScreenAd ad) {
        // The camera screen only loads through b2.a_2.a, which hands over a b2.a_2.
        this.activity.interstitialAd = (b2.a_2) ad;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        this.activity.interstitialAd = null;
    }
}
