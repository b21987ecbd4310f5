/*
 * Checks that the swap control on each of five screens flips one shared direction: the shown
 * language names and the static codes in TranslateConfig and AppState all follow it. Each screen
 * is left with the direction flipped once, so the next one must open in it. A second test checks
 * that swapping with text in the source translates it the other way.
 */
package all.language.translator.hub.chichewatoshonatranslator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.listeners.AppState;
import app.listeners.TranslateConfig;

@RunWith(AppTestRunner.class)
public class SwapTest {
    @Before
    public void setUp() {
        Screens.resetState();
    }

    /** A screen, its swap view, its two language names and its source field (0: none) and empty-source notice. */
    private static final class Screen {
        final Class<? extends Activity> type;
        final int swap;
        final int sourceName;
        final int targetName;
        /**
         * Only compared with 0; a screen with 0 is not expected to show a notice on swap.
         */
        final int sourceField;
        final int notice;

        Screen(Class<? extends Activity> type, int swap, int sourceName, int targetName, int sourceField, int notice) {
            this.type = type;
            this.swap = swap;
            this.sourceName = sourceName;
            this.targetName = targetName;
            this.sourceField = sourceField;
            this.notice = notice;
        }
    }

    /**
     * Voice chat has no source field, so both its source field and its notice are 0.
     */
    private static final Screen[] SCREENS = {
        new Screen(TextTranslateActivity.class, R.id.swap_layout, R.id.source_language, R.id.target_language,
                R.id.source_text, R.string.please_enter_the_text),
        new Screen(VoiceTranslateActivity.class, R.id.swap_languages, R.id.txt_source_detect_language,
                R.id.txt_target_language, R.id.source_text, R.string.msg_no_text_translated),
        new Screen(VoiceChatTranslateActivity.class, R.id.swap, R.id.sourcelanguage, R.id.targetlanguage, 0, 0),
        new Screen(CameraTranslateActivity.class, R.id.swapRoot, R.id.translation_sourceText,
                R.id.translation_targetText, R.id.multi_autocomplete_text_view, R.string.enter_text_to_translate),
        new Screen(ImageTranslateActivity.class, R.id.swapButton, R.id.textView1, R.id.textView4, R.id.shonaInput,
                R.string.please_enter_text),
    };

    private static void assertDirection(Activity activity, Screen screen, boolean swapped) {
        String chichewa = "Chichewa";
        String shona = "Shona";
        // Names first, then codes: Chichewa to Shona means ny to sn, and a swap reverses all of
        // them.
        assertEquals(swapped ? shona : chichewa, ((TextView) activity.findViewById(screen.sourceName)).getText().toString());
        assertEquals(swapped ? chichewa : shona, ((TextView) activity.findViewById(screen.targetName)).getText().toString());
        assertEquals(swapped ? "sn" : "ny", TranslateConfig.sourceLanguage);
        assertEquals(swapped ? "ny" : "sn", TranslateConfig.targetLanguage);
        assertEquals(swapped ? "sn" : "ny", AppState.speechLanguage);
        assertEquals(swapped ? "ny" : "sn", AppState.speechCode);
    }

    @Test
    public void eachScreenSwapsTheSharedDirection() {
        boolean swapped = false;
        for (Screen screen : SCREENS) {
            Activity activity = Robolectric.setupActivity(screen.type);
            assertDirection(activity, screen, swapped);
            // Clears a notice left by the previous screen, which would otherwise stay current and
            // be read as this one's.
            Screens.clearNotices();
            activity.findViewById(screen.swap).performClick();
            swapped = !swapped;
            assertDirection(activity, screen, swapped);
            if (screen.sourceField != 0) {
                // Swapping with an empty source shows that screen's own notice.
                assertEquals(activity.getString(screen.notice), Screens.notice(activity));
            }
            // The second click must swap back; the third below leaves an odd count of three, so
            // the next screen is set up in the flipped direction that swapped now holds.
            activity.findViewById(screen.swap).performClick();
            assertDirection(activity, screen, !swapped);
            activity.findViewById(screen.swap).performClick();
        }
    }

    @Test
    public void swapTranslatesTheSourceTheOtherWay() {
        TextTranslateActivity activity = Robolectric.setupActivity(TextTranslateActivity.class);
        // Shona text: once swapped, Shona is the source, so it translates back to Chichewa.
        activity.sourceText.setText("mhoro mvura");
        activity.swapLayout.performClick();
        Screens.awaitResult(activity.progressBar);
        assertEquals("moni madzi", activity.targetText.getText().toString());
    }
}
