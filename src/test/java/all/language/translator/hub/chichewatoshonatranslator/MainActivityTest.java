/*
 * Checks that each of the main screen's seven buttons starts its own screen, and that each started
 * screen can then be set up from the very intent it was given.
 */
package all.language.translator.hub.chichewatoshonatranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.btn_text_translate, R.id.btn_voice_translate, R.id.btn_voice_chat,
                R.id.btn_text_chat, R.id.btn_camera_translate, R.id.btn_image_translate, R.id.btn_history};
        // Listed in the same order as the buttons, so index i pairs a button with the screen it
        // must open; adding a button needs an entry at the same position in both lists.
        List<Class<? extends Activity>> screens = List.of(TextTranslateActivity.class, VoiceTranslateActivity.class,
                VoiceChatTranslateActivity.class, TextChatTranslateActivity.class, CameraTranslateActivity.class,
                ImageTranslateActivity.class, TextHistoryListActivity.class);
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // Sets up the started screen with the intent it received, so a screen that cannot
            // start from the main screen's intent fails here too.
            Robolectric.buildActivity(screens.get(i), started).setup();
        }
    }
}
