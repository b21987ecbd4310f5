/*
 * Reads the text of TextTranslateActivity aloud once a TextToSpeech engine has started. Mode 0
 * sets tts to AppState.speechLanguage and speaks the sourceText EditText. Other modes set
 * ttsTarget to AppState.speechCode and speak the targetText TextView. A missing or unsupported
 * language calls onSpeakHandled without speaking or showing any message, and a failed start only
 * logs. The engine and view fields must be assigned before the callback arrives, or it throws
 * UninitializedPropertyAccessException.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.TextTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TextTranslateTtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * 0 selects the source engine and text; any other value selects the target pair.
     */
    public final int mode;

    public final TextTranslateActivity activity;

    public TextTranslateTtsInitListener(TextTranslateActivity textTranslateActivity, int mode) {
        this.mode = mode;
        this.activity = textTranslateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        int mode = this.mode;
        TextTranslateActivity textTranslateActivity = this.activity;
        // Mode 0 reads the source text aloud, any other mode the target text.
        switch (mode) {
            case 0:
                int defaultMode = TextTranslateActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
                // 0 is TextToSpeech.SUCCESS; any other status logs and returns without calling
                // onSpeakHandled.
                if (status == 0) {
                    TextToSpeech textToSpeech = textTranslateActivity.tts;
                    if (textToSpeech == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts");
                        throw null;
                    }
                    // -1 is LANG_MISSING_DATA and -2 is LANG_NOT_SUPPORTED; unlike
                    // TextHistoryTtsInitListener, this class shows no message for them.
                    int language = textToSpeech.setLanguage(new Locale(AppState.speechLanguage));
                    if (language == -2 || language == -1) {
                        textTranslateActivity.onSpeakHandled();
                        break;
                    } else {
                        EditText editText = textTranslateActivity.sourceText;
                        if (editText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sourcetext");
                            throw null;
                        }
                        // The EditText's current contents are spoken, including edits made while
                        // the engine was starting.
                        String text = editText.getText().toString();
                        TextToSpeech textToSpeech2 = textTranslateActivity.tts;
                        if (textToSpeech2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tts");
                            throw null;
                        }
                        // QUEUE_FLUSH (0) replaces anything this engine still has queued;
                        // onSpeakHandled follows right away, because speak returns before the
                        // speech ends.
                        textToSpeech2.speak(text, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
                        textTranslateActivity.onSpeakHandled();
                        break;
                    }
                } else {
                    Log.e("TTS", "Initialization Failed!");
                    break;
                }
            // Target side: ttsTarget with AppState.speechCode and the targetText view, otherwise
            // the same steps.
            default:
                int defaultMode2 = TextTranslateActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
                if (status == 0) {
                    TextToSpeech textToSpeech3 = textTranslateActivity.ttsTarget;
                    if (textToSpeech3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts1");
                        throw null;
                    }
                    int language2 = textToSpeech3.setLanguage(new Locale(AppState.speechCode));
                    if (language2 == -2 || language2 == -1) {
                        textTranslateActivity.onSpeakHandled();
                        break;
                    } else {
                        TextView textView = textTranslateActivity.targetText;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("targettext");
                            throw null;
                        }
                        String text2 = textView.getText().toString();
                        TextToSpeech textToSpeech4 = textTranslateActivity.ttsTarget;
                        if (textToSpeech4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tts1");
                            throw null;
                        }
                        textToSpeech4.speak(text2, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
                        textTranslateActivity.onSpeakHandled();
                        break;
                    }
                } else {
                    Log.e("TTS", "Initialization Failed!");
                    break;
                }
        }
    }
}
