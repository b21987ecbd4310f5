/*
 * Turns a returned activity result into text for one of three screens, chosen by mode and written
 * through the activity it was built with. An image Uri goes through ML Kit text recognition. A
 * recognised phrase is either dispatched on a new thread for the voice chat or handed to the voice
 * screen's translateText.
 */
package services;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.VoiceTranslateActivity;

import android.app.Activity;
import android.net.Uri;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

import app.listeners.DispatchTask;
import app.listeners.TaskResultForwarder;

/**
 * Takes what a started activity gives back. Mode 1: the camera's picture, whose text goes to the
 * camera screen's source field. Mode 4: a recognised phrase, translated into the voice chat.
 * Mode 5: a recognised phrase, which fills the voice screen's source and is translated.
 * A cancelled activity changes nothing.
 */
public class SpeechResultCallback implements ActivityResultCallback {
    public final int mode;
    public final Activity activity;

    /**
     * mode must match activity's class, because onActivityResult casts the activity by mode.
     */
    public SpeechResultCallback(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // A result counts only with RESULT_OK and a returned intent; anything else returns before
        // any field changes.
        if (activityResult.getResultCode() != Activity.RESULT_OK || activityResult.getData() == null) {
            return;
        }
        if (mode == 1) {
            CameraTranslateActivity camera = (CameraTranslateActivity) activity;
            Uri uri = activityResult.getData().getData();
            if (uri == null) {
                return;
            }
            try {
                // fromFilePath throws IOException if the Uri cannot be read; the exception is
                // printed and the source field stays as it was. The success listener runs on the
                // main thread because it writes to a view.
                TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(InputImage.fromFilePath(camera, uri))
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TaskResultForwarder(1, text -> {
                            camera.sourcetext.setText(((Text) text).getText());
                            return Unit.INSTANCE;
                        }));
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        List<String> phrases = activityResult.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // The first phrase is the one used. A missing or empty list, or a blank first phrase such
        // as "  ", ends here.
        if (phrases == null || phrases.isEmpty() || phrases.get(0).trim().isEmpty()) {
            return;
        }
        String phrase = phrases.get(0).trim();
        // pendingText is set before the thread starts because MessageHandler's mode 4 reads it as
        // the new row's source.
        if (mode == 4) {
            VoiceChatTranslateActivity voiceChat = (VoiceChatTranslateActivity) activity;
            voiceChat.pendingText = phrase;
            new Thread(new DispatchTask(phrase, 4, voiceChat)).start();
        } else {
            VoiceTranslateActivity voice = (VoiceTranslateActivity) activity;
            voice.sourceText.setText(phrase);
            voice.translateText(phrase);
        }
    }
}
