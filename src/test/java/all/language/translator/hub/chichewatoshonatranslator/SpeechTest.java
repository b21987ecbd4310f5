/*
 * Tests the voice screen and the voice and text chats by answering each speech recognizer request,
 * as the device would, with a phrase or, for null, a cancel. Results come back through worker
 * threads, so each check first waits on the progress bar or on the chat's item count through
 * Screens. Shared languages are reset before each test because the screens read and change them as
 * static values.
 */
package all.language.translator.hub.chichewatoshonatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import app.listeners.HistoryItem;

/** The voice screen and the two chats. */
@RunWith(AppTestRunner.class)
public class SpeechTest {
    @Before
    public void setUp() {
        Screens.resetState();
    }

    /** Answers the speech recognizer that the screen started with the phrase, as the device would. */
    private static Intent recognise(Activity activity, String phrase) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        Intent answer = new Intent();
        ArrayList<String> results = new ArrayList<>();
        results.add(phrase);
        answer.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results);
        // A null phrase is sent as RESULT_CANCELED, yet the extras still hold a one-item list
        // containing null, so the screen has to look at the result code to ignore it.
        shadowOf(activity).receiveResult(started.intent, phrase == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
        return started.intent;
    }

    @Test
    public void voiceFillsTheSourceWithThePhraseAndTranslatesIt() {
        VoiceTranslateActivity activity = Robolectric.setupActivity(VoiceTranslateActivity.class);
        activity.cardSourceSpeak.performClick();
        Intent asked = recognise(activity, "moni madzi");
        // The recognizer is asked in the source language's code: ny before any swap.
        assertEquals("ny", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Screens.awaitResult(activity.progressBar);
        assertEquals("moni madzi", activity.sourceText.getText().toString());
        assertEquals("mhoro mvura", activity.targetText.getText().toString());
    }

    @Test
    public void voiceListensInTheSwappedSourceAndIgnoresACancel() {
        VoiceTranslateActivity activity = Robolectric.setupActivity(VoiceTranslateActivity.class);
        activity.swapLayout.performClick();
        activity.cardSourceSpeak.performClick();
        Intent asked = recognise(activity, null);
        // After one swap the source is Shona, so the recognizer is asked for sn.
        assertEquals("sn", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("", activity.sourceText.getText().toString());
        // A cancel starts no translation, so the progress bar stays GONE.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void voiceChatAddsEachPhraseWithItsTranslationAndClears() {
        VoiceChatTranslateActivity activity = Robolectric.setupActivity(VoiceChatTranslateActivity.class);
        // Held once; the waits below read its size as the screen adds items.
        List<HistoryItem> items = activity.adapter.items;
        activity.sendButton.performClick();
        recognise(activity, "moni");
        // Waiting for each item before the next click keeps the order fixed: moni first, then
        // madzi.
        Screens.await(() -> items.size() == 1);
        activity.sendButton.performClick();
        recognise(activity, "madzi");
        Screens.await(() -> items.size() == 2);
        assertEquals("moni", items.get(0).source);
        assertEquals("mhoro", items.get(0).target);
        assertEquals("madzi", items.get(1).source);
        assertEquals("mvura", items.get(1).target);

        activity.sendButton.performClick();
        recognise(activity, null);
        Screens.idle();
        // The cancelled third request adds nothing, so the count stays at two.
        assertEquals(2, activity.adapter.getItemCount());
        // Calls the menu handler directly with a fake item instead of opening a menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear_chat));
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void textChatSendsPhrasesButNotAnEmptyOne() {
        TextChatTranslateActivity activity = Robolectric.setupActivity(TextChatTranslateActivity.class);
        View send = activity.findViewById(R.id.send_button);
        // Only spaces counts as empty: a notice shows and nothing is sent.
        activity.chatInput.setText("  ");
        send.performClick();
        assertEquals(activity.getString(R.string.please_enter_the_text), Screens.notice(activity));
        activity.chatInput.setText("moni");
        send.performClick();
        Screens.awaitResult(activity.progressBar);
        activity.chatInput.setText("madzi");
        send.performClick();
        Screens.awaitResult(activity.progressBar);

        List<HistoryItem> items = activity.adapter.items;
        assertEquals(2, items.size());
        assertEquals("mhoro", items.get(0).target);
        assertEquals("mvura", items.get(1).target);
        // The input is emptied after each send.
        assertEquals("", activity.chatInput.getText().toString());
        // The text chat starts no activity, not even a recognizer.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
