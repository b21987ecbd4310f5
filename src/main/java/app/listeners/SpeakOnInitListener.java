/*
 * Speaks an activity's translated text once its TextToSpeech engine has started, then advances
 * that activity's ad counter. Mode picks the activity type: 0 casts to CameraTranslateActivity, 1
 * to ImageTranslateActivity and any other value to VoiceTranslateActivity, so the activity passed
 * in must match the mode or the cast throws ClassCastException. On a successful start, each branch
 * sets the engine language from AppState.speechCode. It speaks the target text view's current
 * contents when that language is usable, and calls the ad counter method whether or not anything
 * was spoken. A failed start only logs an error and skips the ad counter.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceTranslateActivity;

import base.TranslateActivityBase;
import checks.NullChecks;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.TextView;

import java.util.Locale;

/**
 * Holds only the activity and the mode; each onInit call reads the engine and the text afresh from
 * the activity.
 */
public final class SpeakOnInitListener implements TextToSpeech.OnInitListener
{
    public final int mode;
    /**
     * Typed as the shared base class and cast to the concrete activity for each mode in onInit.
     */
    public final TranslateActivityBase activity;

    public SpeakOnInitListener(TranslateActivityBase activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
	public final void onInit(int status)
    {
        switch (this.mode)
        {
            case 0:
                // The cast comes before the null check, so a mismatched activity type fails with
                // ClassCastException before any other check runs.
                var cameratranslateactivity = (CameraTranslateActivity) this.activity;
                int languageResult = CameraTranslateActivity.DEFAULT_MODE;
                NullChecks.checkParameter("this$0", (Object) cameratranslateactivity);
                // Status 0 is TextToSpeech.SUCCESS; any other status logs and returns without
                // speaking or counting.
                if (status == 0)
                {
                    TextToSpeech cameraTts = cameratranslateactivity.tts;
                    if (cameraTts == null)
                    {
                        NullChecks.throwUninitialized("tts");
                        throw null;
                    }
                    // The language comes from the shared AppState target speech code as it stands
                    // when the engine is ready, not from the activity.
                    Locale cameraLocale = new Locale(AppState.speechCode);
                    // setLanguage returns a result code that replaces the DEFAULT_MODE start value
                    // and decides whether speaking goes ahead.
                    languageResult = cameraTts.setLanguage(cameraLocale);
                    // -1: language data missing, -2: language not supported
                    if (languageResult != -2 && languageResult != -1)
                    {
                        TextView cameraTargetView = cameratranslateactivity.targettext;
                        if (cameraTargetView == null)
                        {
                            NullChecks.throwUninitialized("targettext");
                            throw null;
                        }

                        // The text is read at callback time, so whatever the target view shows
                        // when the engine becomes ready is what gets spoken.
                        String cameraText = cameraTargetView.getText().toString();
                        // The engine field is read and checked again rather than reusing
                        // cameraTts; both reads come from the same field.
                        TextToSpeech cameraSpeaker = cameratranslateactivity.tts;
                        if (cameraSpeaker == null)
                        {
                            NullChecks.throwUninitialized("tts");
                            throw null;
                        }

                        // Queue mode 0 is QUEUE_FLUSH, which drops any utterance still queued on
                        // this engine; no params bundle is passed, and the last argument serves as
                        // the utterance id.
                        cameraSpeaker.speak(cameraText, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
                        // The ad counter advances in both outcomes, so it moves even when the
                        // language is rejected and nothing is spoken.
                        cameratranslateactivity.countAndShowAd();
                    }
                    else
                    {
                        cameratranslateactivity.countAndShowAd();
                    }
                }
                else
                {
                    // On a failed start only this error is logged, and the ad counter is left
                    // unchanged.
                    Log.e("TTS", "Initialization Failed!");
                }
                return;
            // The image branch takes the same steps as the camera branch and calls countAndShowAds
            // instead.
            case 1:
                var imagetranslateactivity = (ImageTranslateActivity) this.activity;
                int imageLanguageResult = ImageTranslateActivity.DEFAULT_MODE;
                NullChecks.checkParameter("this$0", (Object) imagetranslateactivity);
                if (status == 0)
                {
                    TextToSpeech imageTts = imagetranslateactivity.tts;
                    if (imageTts == null)
                    {
                        NullChecks.throwUninitialized("tts");
                        throw null;
                    }
                    Locale imageLocale = new Locale(AppState.speechCode);
                    imageLanguageResult = imageTts.setLanguage(imageLocale);
                    if (imageLanguageResult != -2 && imageLanguageResult != -1)
                    {
                        TextView imageTargetView = imagetranslateactivity.targettext;
                        if (imageTargetView == null)
                        {
                            NullChecks.throwUninitialized("targettext");
                            throw null;
                        }

                        String imageText = imageTargetView.getText().toString();
                        TextToSpeech imageSpeaker = imagetranslateactivity.tts;
                        if (imageSpeaker == null)
                        {
                            NullChecks.throwUninitialized("tts");
                            throw null;
                        }

                        // As in the camera branch, QUEUE_FLUSH interrupts anything this engine is
                        // still speaking.
                        imageSpeaker.speak(imageText, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
                        imagetranslateactivity.countAndShowAds();
                    }
                    else
                    {
                        imagetranslateactivity.countAndShowAds();
                    }
                }
                else
                {
                    Log.e("TTS", "Initialization Failed!");
                }
                return;
            // The voice branch reads targetText, calls updateAdCounter, and reuses languageResult
            // from the camera case, which is assigned here before it is read.
            default:
                VoiceTranslateActivity voicetranslateactivity = (VoiceTranslateActivity) this.activity;
                int initialValue = VoiceTranslateActivity.INITIAL_VALUE;
                NullChecks.checkParameter("this$0", (Object) voicetranslateactivity);
                if (status == 0) {
                    TextToSpeech voiceTts = voicetranslateactivity.tts;
                    if (voiceTts == null) {
                        NullChecks.throwUninitialized("tts");
                        throw null;
                    }

                    Locale voiceLocale = new Locale(AppState.speechCode);
                    languageResult = voiceTts.setLanguage(voiceLocale);
                    // The same -1 and -2 result codes block speaking here as in the other two
                    // branches.
                    if (languageResult != -2 && languageResult != -1) {
                        TextView voiceTargetView = voicetranslateactivity.targetText;
                        if (voiceTargetView == null) {
                            NullChecks.throwUninitialized("targettext");
                            throw null;
                        }

                        String voiceText = voiceTargetView.getText().toString();
                        TextToSpeech voiceSpeaker = voicetranslateactivity.tts;
                        if (voiceSpeaker == null) {
                            NullChecks.throwUninitialized("tts");
                            throw null;
                        }

                        voiceSpeaker.speak(voiceText, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
                        // The counter advances after speaking is queued, and also in the else
                        // branch when the language is rejected.
                        voicetranslateactivity.updateAdCounter();
                    } else {
                        voicetranslateactivity.updateAdCounter();
                    }
                } else {
                    // A failed start logs the error without touching the voice activity's ad
                    // counter.
                    Log.e("TTS", "Initialization Failed!");
                }
        }
    }
}
