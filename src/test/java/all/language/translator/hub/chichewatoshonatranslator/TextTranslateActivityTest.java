/*
 * Exercises the text screen end to end against TranslateStubServer. It covers typing and
 * translating, saving to history, the guards on blank input and no network, falling back across
 * endpoints, and the copy, paste, share, clear, speak, up, back and history actions. setUp gives
 * each test fresh shared state and a newly set-up screen. translate() waits until the progress bar
 * hides, because results come from worker threads. Notices are read through Screens.notice, which
 * also lets each one time out so the next shows at once.
 */
package all.language.translator.hub.chichewatoshonatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.listeners.HistoryAdapter;
import app.listeners.HistoryItem;
import stubserver.TranslateStubServer;

@RunWith(AppTestRunner.class)
public class TextTranslateActivityTest {
    private TextTranslateActivity activity;

    @Before
    public void setUp() {
        Screens.resetState();
        activity = Robolectric.setupActivity(TextTranslateActivity.class);
    }

    /**
     * Fills the source, clicks translate, then blocks until the progress bar is no longer VISIBLE;
     * if the screen never shows it, this returns at once.
     */
    private void translate(String text) {
        activity.sourceText.setText(text);
        activity.translateButton.performClick();
        Screens.awaitResult(activity.progressBar);
    }

    @Test
    public void translatesTypedTextAndSavesIt() {
        translate("Moni madzi");
        assertEquals("mhoro mvura", activity.targetText.getText().toString());
        // A new adapter loads what was saved, so this checks stored history rather than the
        // screen's own list.
        List<HistoryItem> saved = new HistoryAdapter(activity).load();
        assertEquals(1, saved.size());
        // The source is saved as typed, capital M included.
        assertEquals("Moni madzi", saved.get(0).source);
        assertEquals("mhoro mvura", saved.get(0).target);
    }

    @Test
    public void blankTextAndNoNetworkAreNotSent() {
        activity.sourceText.setText("   ");
        activity.translateButton.performClick();
        assertEquals(activity.getString(R.string.please_enter_the_text), Screens.notice(activity));
        // Neither blank input nor lost network shows the progress bar, so no request was started.
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // Clears the active network, so the network check blocks the send.
        Screens.goOffline(activity);
        activity.sourceText.setText("moni");
        activity.translateButton.performClick();
        assertEquals(activity.getString(R.string.Please_check_your_network), Screens.notice(activity));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void laterEndpointsStandInForFailingOnes() {
        // Endpoint 1 is set to fail, and the word must still translate through a later endpoint.
        TranslateStubServer.failEndpoint(1, true);
        translate("moni");
        assertEquals("mhoro", activity.targetText.getText().toString());

        // More endpoints are set to fail; a later one must still give the answer.
        TranslateStubServer.failEndpoint(2, false);
        TranslateStubServer.failEndpoint(3, true);
        translate("madzi");
        assertEquals("mvura", activity.targetText.getText().toString());
    }

    @Test
    public void allEndpointsFailingIsToldAndNothingSaved() {
        // All four endpoints are set to fail: the target stays empty, a notice shows and no
        // history is saved.
        for (int endpoint = 1; endpoint <= 4; endpoint++) {
            TranslateStubServer.failEndpoint(endpoint, false);
        }
        translate("moni");
        assertEquals("", activity.targetText.getText().toString());
        assertEquals(activity.getString(R.string.translation_failed), Screens.notice(activity));
        assertEquals(0, new HistoryAdapter(activity).load().size());
    }

    @Test
    public void copyNeedsATranslationThenCopiesIt() {
        // With nothing translated yet, copy shows a notice instead of copying.
        activity.cardCopy.performClick();
        assertEquals(activity.getString(R.string.translate_first), Screens.notice(activity));

        translate("moni");
        activity.cardCopy.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("mhoro", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), Screens.notice(activity));
    }

    @Test
    public void pasteTranslatesTheClipboard() {
        activity.cardPaste.performClick();
        assertEquals(activity.getString(R.string.please_copy_the_text), Screens.notice(activity));

        // With text on the clipboard, paste fills the source and starts a translation, hence the
        // wait below.
        activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("key", "madzi"));
        activity.cardPaste.performClick();
        Screens.awaitResult(activity.progressBar);
        assertEquals("madzi", activity.sourceText.getText().toString());
        assertEquals("mvura", activity.targetText.getText().toString());
    }

    @Test
    public void shareSendsTheTranslationAndClearEmptiesBothFields() {
        translate("moni");
        activity.cardShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mhoro", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.cardClear.performClick();
        assertEquals("", activity.sourceText.getText().toString());
        assertEquals("", activity.targetText.getText().toString());
    }

    @Test
    public void speakCardsSpeakEachFieldInItsLanguage() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ny", "MW"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("sn", "ZW"));
        translate("moni");
        TextToSpeech before = activity.tts;
        activity.cardSourceSpeak.performClick();
        // Each speak click shuts down the old engine and makes a new one, so the new one is read
        // from the field again and started by hand.
        assertTrue(shadowOf(before).isShutdown());
        ShadowTextToSpeech source = Screens.startEngine(activity.tts);
        assertEquals("moni", source.getLastSpokenText());
        // Spoken in the bare language code ny, with no country.
        assertEquals(new Locale("ny"), source.getCurrentLanguage());

        before = activity.ttsTarget;
        activity.cardTargetSpeak.performClick();
        assertTrue(shadowOf(before).isShutdown());
        ShadowTextToSpeech target = Screens.startEngine(activity.ttsTarget);
        assertEquals("mhoro", target.getLastSpokenText());
        assertEquals(new Locale("sn"), target.getCurrentLanguage());

        activity.swapLayout.performClick();
        Screens.awaitResult(activity.progressBar);
        // A swap shuts down both engines.
        assertTrue(source.isShutdown());
        assertTrue(target.isShutdown());
    }

    @Test
    public void speakCardsShowOnlyForLanguagesTheEngineHas() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("sn"));
        // Starting an engine calls its init listener with SUCCESS; only sn is available so far, so
        // only the target card shows.
        Screens.startEngine(activity.tts);
        Screens.startEngine(activity.ttsTarget);
        assertEquals(View.GONE, activity.cardSourceSpeak.getVisibility());
        assertEquals(View.VISIBLE, activity.cardTargetSpeak.getVisibility());

        ShadowTextToSpeech.addLanguageAvailability(new Locale("ny"));
        // Once ny is added, starting the source engine again shows its card.
        Screens.startEngine(activity.tts);
        assertEquals(View.VISIBLE, activity.cardSourceSpeak.getVisibility());
    }

    @Test
    public void upBackAndHistoryOpenTheirScreens() {
        // Up, system back and the history menu item each start one screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_record));
        assertEquals(TextHistoryListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Exactly those three were started, nothing more.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
