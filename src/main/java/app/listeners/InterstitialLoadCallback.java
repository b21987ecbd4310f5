package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded interstitial in ImageTranslateActivity.mInterstitialAd, or clears it when
 * loading fails. Mode 0 (the first load in onCreate) and mode 1 (later loads) act the same.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final ImageTranslateActivity activity;

    public InterstitialLoadCallback(ImageTranslateActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.activity.mInterstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.activity.mInterstitialAd = null;
    }
}
