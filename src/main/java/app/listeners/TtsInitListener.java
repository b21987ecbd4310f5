/*
 * Reacts to a TextToSpeech engine finishing initialization by showing or hiding the speak card of
 * the activity that owns it. kind picks the host and its fields: 0 a CameraTranslateActivity, 1 an
 * ImageTranslateActivity, anything else a VoiceTranslateActivity. The card becomes visible only
 * when status is success and the engine reports the stored locale as available, and every other
 * outcome hides it. The host's tts field must be set before onInit runs, and the card field must
 * be set before a branch reads it.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.Locale;

import base.TranslateActivityBase;

import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int kind;
    /**
     * Typed as the shared base class; onInit casts it to the activity that kind names, so a
     * mismatched pair throws ClassCastException.
     */
    public final TranslateActivityBase host;
    /**
     * Locale whose availability decides visibility; a null locale makes onInit throw before any
     * view is changed.
     */
    public final Locale locale;

    public TtsInitListener(TranslateActivityBase host, Locale locale, int kind) {
        this.kind = kind;
        this.host = host;
        this.locale = locale;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        int kind = this.kind;
        Locale locale = this.locale;
        TranslateActivityBase host = this.host;
        switch (kind) {
            case 0 -> {
                CameraTranslateActivity cameraActivity = (CameraTranslateActivity) host;
                int defaultMode = CameraTranslateActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                Intrinsics.checkNotNullParameter(locale, "$locale");
                // 0 is TextToSpeech.SUCCESS; an ERROR status (-1) skips the language check and
                // goes straight to hiding the card.
                if (status == 0) {
                    TextToSpeech textToSpeech = cameraActivity.tts;
                    // A null tts field throws UninitializedPropertyAccessException naming tts, so
                    // the throw null after it is never reached.
                    if (textToSpeech == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts");
                        throw null;
                    } else if (textToSpeech.isLanguageAvailable(locale) >= 0) {
                        // isLanguageAvailable returned 0, 1 or 2, meaning the language, the
                        // country or the variant is available. Negative results such as missing
                        // data (-1) or not supported (-2) take the else branch.
                        View view = cameraActivity.cardtargetspear;
                        if (view != null) {
                            // 0 is View.VISIBLE.
                            view.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cardtargetspear");
                            throw null;
                        }
                    } else {
                        View view2 = cameraActivity.cardtargetspear;
                        if (view2 != null) {
                            // 8 is View.GONE, so the hidden card also gives up its layout space,
                            // unlike INVISIBLE.
                            view2.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cardtargetspear");
                            throw null;
                        }
                    }
                } else {
                    // Initialization failed, so the card is hidden without asking the engine about
                    // the locale.
                    View view3 = cameraActivity.cardtargetspear;
                    if (view3 != null) {
                        view3.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cardtargetspear");
                        throw null;
                    }
                }
            }
            case 1 -> {
                // Same decision as the camera case, applied to ImageTranslateActivity's tts and
                // cardtargetspeak fields.
                ImageTranslateActivity imageActivity = (ImageTranslateActivity) host;
                int defaultMode = ImageTranslateActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(imageActivity, "this$0");
                Intrinsics.checkNotNullParameter(locale, "$locale");
                if (status == 0) {
                    TextToSpeech textToSpeech2 = imageActivity.tts;
                    if (textToSpeech2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts");
                        throw null;
                    } else if (textToSpeech2.isLanguageAvailable(locale) >= 0) {
                        View view4 = imageActivity.cardtargetspeak;
                        if (view4 != null) {
                            view4.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cardtargetspeak");
                            throw null;
                        }
                    } else {
                        View view5 = imageActivity.cardtargetspeak;
                        if (view5 != null) {
                            view5.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cardtargetspeak");
                            throw null;
                        }
                    }
                } else {
                    // A failed init hides the card here as well.
                    View view6 = imageActivity.cardtargetspeak;
                    if (view6 != null) {
                        view6.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cardtargetspeak");
                        throw null;
                    }
                }
            }
            default -> {
                // Default covers every kind other than 0 and 1, so an unexpected kind such as 5
                // also casts host to VoiceTranslateActivity.
                VoiceTranslateActivity voiceActivity = (VoiceTranslateActivity) host;
                int initialValue = VoiceTranslateActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(voiceActivity, "this$0");
                Intrinsics.checkNotNullParameter(locale, "$locale");
                if (status == 0) {
                    TextToSpeech textToSpeech3 = voiceActivity.tts;
                    if (textToSpeech3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts");
                        throw null;
                    } else if (textToSpeech3.isLanguageAvailable(locale) >= 0) {
                        // Same three-way outcome as above on cardTargetSpeak: visible only on
                        // success with an available locale.
                        View view7 = voiceActivity.cardTargetSpeak;
                        if (view7 != null) {
                            view7.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cardtargetspeak");
                            throw null;
                        }
                    } else {
                        View view8 = voiceActivity.cardTargetSpeak;
                        if (view8 != null) {
                            view8.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cardtargetspeak");
                            throw null;
                        }
                    }
                } else {
                    View view9 = voiceActivity.cardTargetSpeak;
                    if (view9 != null) {
                        view9.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cardtargetspeak");
                        throw null;
                    }
                }
            }
        }
    }
}
