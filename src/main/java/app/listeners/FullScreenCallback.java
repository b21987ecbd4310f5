package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.TextTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceTranslateActivity;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Drops the screen's interstitial once it has been shown (dismissed) or could not be shown, so
 * the next ad is loaded fresh. Mode 5 expects a TextTranslateActivity, 6 a
 * VoiceChatTranslateActivity and any other value a VoiceTranslateActivity.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final int mode;
    public final Activity activity;

    public FullScreenCallback(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        drop();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        drop();
    }

    private void drop() {
        switch (this.mode) {
            case 5 -> ((TextTranslateActivity) this.activity).interstitialAd = null;
            case 6 -> ((VoiceChatTranslateActivity) this.activity).interstitialAd = null;
            default -> ((VoiceTranslateActivity) this.activity).interstitialAd = null;
        }
    }
}
