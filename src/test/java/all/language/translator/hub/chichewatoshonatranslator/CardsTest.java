/*
 * Runs the copy, share, speak, clear and swap cards and the history, Up and back navigation of
 * three screens through one shared routine. Each screen supplies its own view ids and notice
 * strings. Each screen's speech engine is read through Engine, because speaking replaces it.
 */
package all.language.translator.hub.chichewatoshonatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The cards, the menu and the navigation of the voice, camera and image screens. */
@RunWith(AppTestRunner.class)
public class CardsTest {
    @Before
    public void setUp() {
        // Making Shona available lets the speak card show and lets the engine take that locale, as
        // walk asserts.
        Screens.resetState();
        ShadowTextToSpeech.addLanguageAvailability(new Locale("sn"));
    }

    /**
     * Reads the engine field afresh on each call; a stored reference would miss the engine that
     * speaking starts in place of the old one.
     */
    private interface Engine {
        TextToSpeech of(Activity activity);
    }

    /** Walks one screen's cards: the ids of its fields, cards, swap and history item, its notices and its engine. */
    private static void walk(Class<? extends Activity> type, int source, int target, int copy, int share, int clear,
                             int speak, int swap, int history, int copied, int nothingToCopy, Engine engine) {
        Activity activity = Robolectric.setupActivity(type);
        TextView sourceField = activity.findViewById(source);
        TextView targetField = activity.findViewById(target);
        // Screens.startEngine is given the engine the screen holds now, and the speak card must
        // already be visible at that point.
        Screens.startEngine(engine.of(activity));
        assertEquals(View.VISIBLE, activity.findViewById(speak).getVisibility());

        // Copy with both fields empty must show the nothing-to-copy notice. With text present, it
        // copies the target field, not the source.
        activity.findViewById(copy).performClick();
        assertEquals(activity.getString(nothingToCopy), Screens.notice(activity));
        sourceField.setText("moni");
        targetField.setText("mhoro");
        activity.findViewById(copy).performClick();
        assertEquals("mhoro", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(copied), Screens.notice(activity));

        activity.findViewById(share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share starts a chooser, and the target text sits in the EXTRA_TEXT of the intent wrapped
        // under EXTRA_INTENT.
        assertEquals("mhoro", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Speaking must shut the old engine down and speak "mhoro" through a new one set to Shona.
        TextToSpeech before = engine.of(activity);
        activity.findViewById(speak).performClick();
        assertTrue(shadowOf(before).isShutdown());
        ShadowTextToSpeech spoken = Screens.startEngine(engine.of(activity));
        assertEquals("mhoro", spoken.getLastSpokenText());
        assertEquals(new Locale("sn"), spoken.getCurrentLanguage());

        // Clear empties both fields, and swapping then shuts down the engine that spoke.
        activity.findViewById(clear).performClick();
        assertEquals("", sourceField.getText().toString());
        assertEquals("", targetField.getText().toString());
        activity.findViewById(swap).performClick();
        assertTrue(spoken.isShutdown());

        // The history item opens TextHistoryListActivity, while Up and system back both start
        // MainActivity.
        activity.onOptionsItemSelected(new RoboMenuItem(history));
        assertEquals(TextHistoryListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void voiceCards() {
        walk(VoiceTranslateActivity.class, R.id.source_text, R.id.target_text, R.id.card_copy_result,
                R.id.card_share_result, R.id.card_clear_source, R.id.card_speak_result, R.id.swap_languages, R.id.action_history,
                R.string.msg_text_copied, R.string.msg_no_text_copied, a -> ((VoiceTranslateActivity) a).tts);
    }

    @Test
    public void cameraCards() {
        walk(CameraTranslateActivity.class, R.id.multi_autocomplete_text_view, R.id.multi_autocomplete_target_text,
                R.id.imgTranslationCopy, R.id.imgTranslationShare, R.id.imgClearEnterText, R.id.imgTranslationSpeak,
                R.id.swapRoot, R.id.menuOpenTextHistory, R.string.text_copied_to_clipboard, R.string.translated_text_is_empty,
                a -> ((CameraTranslateActivity) a).tts);
    }

    @Test
    public void imageCards() {
        // On this screen the source field is shonaInput and the target is EnglishOutput, as the id
        // names stand.
        walk(ImageTranslateActivity.class, R.id.shonaInput, R.id.EnglishOutput, R.id.cardCopy, R.id.cardShare,
                R.id.cardClear, R.id.cardTargetSpeak, R.id.swapButton, R.id.menu_history, R.string.copied_clipboard,
                R.string.nothing_to_copy, a -> ((ImageTranslateActivity) a).tts);
    }
}
