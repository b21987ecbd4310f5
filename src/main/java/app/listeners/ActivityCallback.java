package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.TextTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceTranslateActivity;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded interstitial in the interstitialAd field of the screen that asked for it, or
 * clears that field when loading fails. Mode 5 expects a TextTranslateActivity, 6 a
 * VoiceChatTranslateActivity and any other value a VoiceTranslateActivity.
 */
public final class ActivityCallback extends InterstitialAdLoadCallback {
    public final int mode;
    public final Activity activity;

    public ActivityCallback(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        keep(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        keep(null);
    }

    private void keep(InterstitialAd ad) {
        switch (this.mode) {
            case 5 -> ((TextTranslateActivity) this.activity).interstitialAd = ad;
            case 6 -> ((VoiceChatTranslateActivity) this.activity).interstitialAd = ad;
            default -> ((VoiceTranslateActivity) this.activity).interstitialAd = ad;
        }
    }
}
