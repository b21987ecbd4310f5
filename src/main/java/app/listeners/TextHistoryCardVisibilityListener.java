/*
 * Runs when a TextToSpeech engine finishes starting and sets the activity's speak card to visible
 * or gone. Mode 0 works on the tts engine and cardSourceSpeak, and every other mode works on
 * ttsTarget and cardTargetSpeak. Both modes test the locale given at construction. The locale is
 * only checked here and is never set on the engine. The engine and card fields must be assigned
 * before the callback arrives, or it throws UninitializedPropertyAccessException.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.TextHistoryActivity;

import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TextHistoryCardVisibilityListener implements TextToSpeech.OnInitListener {
    /**
     * 0 selects the source engine and card; any other value selects the target pair.
     */
    public final int mode;

    public final TextHistoryActivity activity;
    /**
     * Passed to isLanguageAvailable only; onInit does not change the engine's language.
     */
    public final Locale locale;

    public TextHistoryCardVisibilityListener(TextHistoryActivity textHistoryActivity, Locale locale, int mode) {
        this.mode = mode;
        this.activity = textHistoryActivity;
        this.locale = locale;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        int mode = this.mode;
        Locale locale = this.locale;
        TextHistoryActivity textHistoryActivity = this.activity;
        // Shows the speak card only when the engine started and supports the locale.
        switch (mode) {
            case 0:
                int defaultMode = TextHistoryActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(textHistoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(locale, "$locale");
                // 0 is TextToSpeech.SUCCESS; any other status hides the card without querying the
                // engine.
                if (status == 0) {
                    // If tts was never assigned, the helper throws and the throw after it is not
                    // reached.
                    TextToSpeech textToSpeech = textHistoryActivity.tts;
                    if (textToSpeech == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts");
                        throw null;
                    }
                    // 0 (LANG_AVAILABLE) and 1 and 2, country and variant matches, show the card;
                    // -1 and -2 take the hiding branch.
                    if (textToSpeech.isLanguageAvailable(locale) >= 0) {
                        View view = textHistoryActivity.cardSourceSpeak;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cardsourcespeak");
                            throw null;
                        }
                        // 0 is View.VISIBLE.
                        view.setVisibility(0);
                        break;
                    } else {
                        View view2 = textHistoryActivity.cardSourceSpeak;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cardsourcespeak");
                            throw null;
                        }
                        // 8 is View.GONE, so the hidden card also takes no layout space.
                        view2.setVisibility(8);
                        break;
                    }
                } else {
                    // A failed engine start hides the card, just as an unsupported locale does.
                    View view3 = textHistoryActivity.cardSourceSpeak;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cardsourcespeak");
                        throw null;
                    }
                    view3.setVisibility(8);
                    break;
                }
            // Target side: the same test with ttsTarget and cardTargetSpeak.
            default:
                int defaultMode2 = TextHistoryActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(textHistoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(locale, "$locale1");
                if (status == 0) {
                    TextToSpeech textToSpeech2 = textHistoryActivity.ttsTarget;
                    if (textToSpeech2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts1");
                        throw null;
                    }
                    if (textToSpeech2.isLanguageAvailable(locale) >= 0) {
                        View view4 = textHistoryActivity.cardTargetSpeak;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cardtargetspeak");
                            throw null;
                        }
                        view4.setVisibility(0);
                        break;
                    } else {
                        View view5 = textHistoryActivity.cardTargetSpeak;
                        if (view5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cardtargetspeak");
                            throw null;
                        }
                        view5.setVisibility(8);
                        break;
                    }
                } else {
                    View view6 = textHistoryActivity.cardTargetSpeak;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cardtargetspeak");
                        throw null;
                    }
                    view6.setVisibility(8);
                    break;
                }
        }
    }
}
