package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded interstitial in CameraTranslateActivity.interstitialAd, or clears it when
 * loading fails. Mode 0 (the first load in onCreate) and mode 1 (later loads) act the same.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final CameraTranslateActivity activity;

    public AdLoadListener(CameraTranslateActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.activity.interstitialAd = null;
    }
}
