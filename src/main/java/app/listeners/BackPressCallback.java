/*
 * Handles back on the translate screens. It calls the ad-counting method that the mode selects for
 * the screen, then starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which finishes the activities
 * above an existing MainActivity in the task.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.MainActivity;
import all.language.translator.hub.chichewatoshonatranslator.TextTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceTranslateActivity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on a translate screen does what its up button does: the action is counted toward the ad
 * and the main screen is shown. Modes: 0 camera, 1 image, 6 text, 7 voice chat, 8 voice.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int mode;

    public BackPressCallback(Activity activity, int mode) {
        // Passing true enables the callback from the start, so it takes back presses as soon as it
        // is registered.
        super(true);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        // Modes not listed here, such as 8 or 2, fall to default, where the activity is cast to
        // VoiceTranslateActivity. The mode must therefore match the screen's type, or the cast
        // throws.
        switch (mode) {
            case 0:
                ((CameraTranslateActivity) activity).countAndShowAd();
                break;
            case 1:
                ((ImageTranslateActivity) activity).countAndShowAds();
                break;
            case 6:
                ((TextTranslateActivity) activity).countAdAction();
                break;
            case 7:
                ((VoiceChatTranslateActivity) activity).updateAdCounter();
                break;
            default:
                ((VoiceTranslateActivity) activity).updateAdCounter();
                break;
        }
        // The counting call comes first, so it runs before the main screen is started.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
