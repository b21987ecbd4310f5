/*
 * Reads a history entry aloud once a TextToSpeech engine has started. Mode 0 sets tts to
 * TranslateConfig.sourceLanguage and speaks sourceText. Other modes set ttsTarget to
 * TranslateConfig.targetLanguage and speak targetText. If the language is missing or unsupported,
 * a Snackbar on the given view shows tts_out_of_memory instead of speaking. After a successful
 * start both outcomes call onSpeakHandled on the activity, whereas a failed start only logs.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.R;
import all.language.translator.hub.chichewatoshonatranslator.TextHistoryActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class TextHistoryTtsInitListener implements TextToSpeech.OnInitListener {
    public final int mode;

    public final TextHistoryActivity activity;
    /**
     * The view the Snackbar is attached to; it must be non-null or the parameter check throws.
     */
    public final View view;

    public TextHistoryTtsInitListener(TextHistoryActivity textHistoryActivity, View view, int mode) {
        this.mode = mode;
        this.activity = textHistoryActivity;
        this.view = view;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        int mode = this.mode;
        View view = this.view;
        TextHistoryActivity textHistoryActivity = this.activity;
        // Mode 0 reads the source text aloud, any other mode the target text.
        switch (mode) {
            case 0:
                int defaultMode = TextHistoryActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(textHistoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                // 0 is TextToSpeech.SUCCESS.
                if (status == 0) {
                    TextToSpeech textToSpeech = textHistoryActivity.tts;
                    if (textToSpeech == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts");
                        throw null;
                    }
                    // The language code is read when the callback runs, not when the listener is
                    // built. -1 is LANG_MISSING_DATA and -2 is LANG_NOT_SUPPORTED; any result of 0
                    // or above goes on to speak.
                    int language = textToSpeech.setLanguage(new Locale(TranslateConfig.sourceLanguage));
                    if (language == -2 || language == -1) {
                        // Both failure codes show the same tts_out_of_memory message.
                        Snackbar.make(view, textHistoryActivity.getString(R.string.tts_out_of_memory), Snackbar.LENGTH_SHORT).show();
                        textHistoryActivity.onSpeakHandled();
                        break;
                    } else {
                        TextView textView = textHistoryActivity.sourceText;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sourcetext");
                            throw null;
                        }
                        // Speaks whatever the TextView holds at the moment the engine is ready.
                        String text = textView.getText().toString();
                        TextToSpeech textToSpeech2 = textHistoryActivity.tts;
                        if (textToSpeech2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tts");
                            throw null;
                        }
                        // Queue mode 0 is QUEUE_FLUSH, which drops anything still queued on this
                        // engine; the last argument is the utterance id reported to progress
                        // listeners.
                        textToSpeech2.speak(text, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
                        // speak only queues the text and returns, so onSpeakHandled runs before
                        // the speech ends.
                        textHistoryActivity.onSpeakHandled();
                        break;
                    }
                } else {
                    // A failed start skips onSpeakHandled.
                    Log.e("TTS", "Initialization Failed!");
                    break;
                }
            // Target side: the same flow with ttsTarget, TranslateConfig.targetLanguage and
            // targetText.
            default:
                int defaultMode2 = TextHistoryActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(textHistoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                if (status == 0) {
                    TextToSpeech textToSpeech3 = textHistoryActivity.ttsTarget;
                    if (textToSpeech3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tts1");
                        throw null;
                    }
                    int language2 = textToSpeech3.setLanguage(new Locale(TranslateConfig.targetLanguage));
                    if (language2 == -2 || language2 == -1) {
                        Snackbar.make(view, textHistoryActivity.getString(R.string.tts_out_of_memory), Snackbar.LENGTH_SHORT).show();
                        textHistoryActivity.onSpeakHandled();
                        break;
                    } else {
                        TextView textView2 = textHistoryActivity.targetText;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("targettext");
                            throw null;
                        }
                        String text2 = textView2.getText().toString();
                        TextToSpeech textToSpeech4 = textHistoryActivity.ttsTarget;
                        if (textToSpeech4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tts1");
                            throw null;
                        }
                        textToSpeech4.speak(text2, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
                        textHistoryActivity.onSpeakHandled();
                        break;
                    }
                } else {
                    Log.e("TTS", "Initialization Failed!");
                    break;
                }
        }
    }
}
