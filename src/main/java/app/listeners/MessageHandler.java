/*
 * Applies one finished translation to the screen that asked for it, on the thread of the looper
 * the handler was built with. The result is read from TranslateConfig.translatedText and the
 * outcome from message.what. handleMessage picks that screen's progress bar, result field, source
 * text and notice view by mode. It then hides the bar, and either shows and saves the result or
 * shows a short failure notice. The chat screens add the pair as a new list row instead of filling
 * a field.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.R;
import all.language.translator.hub.chichewatoshonatranslator.TextChatTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.TextTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceTranslateActivity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.snackbar.Snackbar;

/**
 * Receives a screen's translation result on its UI thread. Message 0: the translation is in
 * TranslateConfig.translatedText; it is shown and saved to the history. Message 1: there is none,
 * and the user is told. Modes: 0 camera, 1 image, 2 text chat, 3 text, 4 voice chat, 5 voice.
 */
public final class MessageHandler extends Handler {
    public final Activity activity;
    public final int mode;

    /**
     * The mode must match the activity's class, because handleMessage casts activity by mode; a
     * mismatch throws ClassCastException when a message arrives.
     */
    public MessageHandler(Activity activity, Looper looper, int mode) {
        super(looper);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void handleMessage(Message message) {
        // This is read when the message is handled, not when it was sent, so translatedText must
        // already hold this result by then.
        String translation = TranslateConfig.translatedText;
        ProgressBar progressBar = null;
        TextView targetView = null;
        String source;
        View noticeView;
        switch (mode) {
            case 0: {
                CameraTranslateActivity camera = (CameraTranslateActivity) activity;
                progressBar = camera.progressBar;
                targetView = camera.targettext;
                source = camera.sourcetext.getText().toString();
                noticeView = camera.sourcetext;
                break;
            }
            case 1: {
                ImageTranslateActivity image = (ImageTranslateActivity) activity;
                progressBar = image.progressBar;
                targetView = image.targettext;
                source = image.sourcetext.getText().toString();
                noticeView = image.sourcetext;
                break;
            }
            // Chat screens have no result field, so targetView stays null. On success the pair
            // becomes a new row and the list scrolls to it: with 3 rows, the new row lands at
            // position 3.
            case 2: {
                TextChatTranslateActivity textChat = (TextChatTranslateActivity) activity;
                progressBar = textChat.progressBar;
                source = textChat.pendingText;
                noticeView = textChat.recyclerView;
                if (message.what == 0) {
                    textChat.adapter.add(new HistoryItem(null, source, translation));
                    textChat.recyclerView.scrollToPosition(textChat.adapter.getItemCount() - 1);
                }
                break;
            }
            case 3: {
                TextTranslateActivity text = (TextTranslateActivity) activity;
                progressBar = text.progressBar;
                targetView = text.targetText;
                source = text.sourceText.getText().toString();
                noticeView = text.sourceText;
                break;
            }
            // The voice chat screen sets no progress bar, so progressBar stays null and is skipped
            // below.
            case 4: {
                VoiceChatTranslateActivity voiceChat = (VoiceChatTranslateActivity) activity;
                source = voiceChat.pendingText;
                noticeView = voiceChat.recyclerView;
                if (message.what == 0) {
                    voiceChat.adapter.add(new HistoryItem(null, source, translation));
                    voiceChat.recyclerView.scrollToPosition(voiceChat.adapter.getItemCount() - 1);
                }
                break;
            }
            // Mode 5 and any other unlisted mode land here, so the activity must then be a
            // VoiceTranslateActivity.
            default: {
                VoiceTranslateActivity voice = (VoiceTranslateActivity) activity;
                progressBar = voice.progressBar;
                targetView = voice.targetText;
                source = voice.sourceText.getText().toString();
                noticeView = voice.sourceText;
                break;
            }
        }
        // The bar is hidden on success and failure alike, before either branch runs.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (message.what == 0) {
            if (targetView != null) {
                targetView.setText(translation);
            }
            // The source is trimmed before saving, so "  moni " is stored as "moni". For the chat
            // modes, source is the screen's pendingText.
            new HistoryAdapter(activity).save(source.trim(), translation);
        } else {
            Snackbar.make(noticeView, activity.getString(R.string.translation_failed), Snackbar.LENGTH_SHORT).show();
        }
    }
}
