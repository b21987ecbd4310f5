/*
 * Decides whether a speak button card stays visible once a TextToSpeech engine finishes starting.
 * Mode 0 checks the activity's tts engine and toggles cardSourceSpeak, and any other mode checks
 * ttsTarget and toggles cardTargetSpeak. The card is shown only when start-up succeeded and the
 * engine reports the stored locale as available. A failed start or an unavailable locale hides it.
 * onInit reads the engine back from the activity field, so that field must be assigned by the time
 * the callback arrives, or the branch ends in an exception.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.TextTranslateActivity;

import checks.NullChecks;

import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.Locale;

/**
 * Holds the activity, the locale to test and the mode; onInit uses no other state.
 */
public final class LanguageCardVisibilityListener implements TextToSpeech.OnInitListener
{
    public final int mode;
    public final TextTranslateActivity activity;
    /**
     * Locale tested with isLanguageAvailable; it is only checked here and never applied to the
     * engine.
     */
    public final Locale locale;

    public LanguageCardVisibilityListener(TextTranslateActivity activity, Locale locale, int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.locale = locale;
    }

    @Override public final void onInit(int status)
    {
        switch (this.mode)
        {
            case 0:
                int i = TextTranslateActivity.DEFAULT_STATE;
                NullChecks.checkParameter("this$0", this.activity);
                NullChecks.checkParameter("$locale", this.locale);
                int isAvailable;
                TextTranslateActivity sourceTextTranslateActivity1 = this.activity;

                // Status 0 is TextToSpeech.SUCCESS; any other status skips the availability check
                // and hides the card.
                if (status == 0)
                {
                    TextToSpeech tts = sourceTextTranslateActivity1.tts;

                    if (tts == null)
                    {
                        NullChecks.throwUninitialized("tts");
                        throw null;
                    }
                    // isLanguageAvailable only queries support and leaves the engine's current
                    // language unchanged.
                    isAvailable = tts.isLanguageAvailable(this.locale);

                    View cardviewtargetspeak;

                    // Results 0 to 2 (LANG_AVAILABLE, also with country or variant) show the card;
                    // the negative results hide it.
                    if (isAvailable >= 0)
                    {
                        cardviewtargetspeak = sourceTextTranslateActivity1.cardSourceSpeak;
                        if (cardviewtargetspeak == null)
                        {
                            NullChecks.throwUninitialized("cardsourcespeak");
                            throw null;
                        }
                        else
                        {
                            // Each outcome returns right after setting visibility, so the trailing
                            // return is reached only on the failed-start path.
                            cardviewtargetspeak.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    else
                    {
                        cardviewtargetspeak = sourceTextTranslateActivity1.cardSourceSpeak;
                        if (cardviewtargetspeak == null)
                        {
                            NullChecks.throwUninitialized("cardsourcespeak");
                            throw null;
                        }
                        else
                        {
                            cardviewtargetspeak.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
                else
                {
                    // A failed engine start hides the card, the same as an unsupported locale.
                    View cardviewtargetspeak =
                    sourceTextTranslateActivity1.cardSourceSpeak;
                    if (cardviewtargetspeak == null) {
                        NullChecks.throwUninitialized("cardsourcespeak");
                        throw null;
                    }
                    cardviewtargetspeak.setVisibility(View.GONE);
                }
                return;
            // Any mode other than 0 handles the target side, reading ttsTarget and cardTargetSpeak
            // instead of the source fields.
            default:
                int j = TextTranslateActivity.DEFAULT_STATE;
                NullChecks.checkParameter("this$0", this.activity);
                NullChecks.checkParameter("$locale1", this.locale);
                int isAvailable1;
                TextTranslateActivity ti = this.activity;

                // Only status 0 reaches the availability check; any other status hides the target
                // card.
                if (status == 0)
                {
                    TextToSpeech tts = ti.ttsTarget;

                    if (tts == null)
                    {
                        NullChecks.throwUninitialized("tts1");
                        throw null;
                    }
                    // For example, a result of 1 (language and country available) shows the card,
                    // while -1 (missing data) or -2 (not supported) hides it.
                    isAvailable1 = tts.isLanguageAvailable(this.locale);

                    View cardviewtargetspeak;

                    // The same rule as the source side decides whether the card is shown.
                    if (isAvailable1 >= 0)
                    {
                        cardviewtargetspeak = ti.cardTargetSpeak;
                        if (cardviewtargetspeak == null)
                        {
                            NullChecks.throwUninitialized("cardtargetspeak");
                            throw null;
                        }
                        else
                        {
                            cardviewtargetspeak.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    else
                    {
                        cardviewtargetspeak = ti.cardTargetSpeak;
                        if (cardviewtargetspeak == null)
                        {
                            NullChecks.throwUninitialized("cardtargetspeak");
                            throw null;
                        }
                        else
                        {
                            cardviewtargetspeak.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
                else
                {
                    // The target card is hidden when the engine failed to start, so no speak
                    // action is offered for it.
                    View cardviewtargetspeak =
                    ti.cardTargetSpeak;
                    if (cardviewtargetspeak == null) {
                        NullChecks.throwUninitialized("cardtargetspeak");
                        throw null;
                    }
                    cardviewtargetspeak.setVisibility(View.GONE);
                }
        }
    }
}
