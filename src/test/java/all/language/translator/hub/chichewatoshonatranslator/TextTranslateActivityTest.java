package all.language.translator.hub.chichewatoshonatranslator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class TextTranslateActivityTest {
    @Test
    public void translatesTypedText() {
        TextTranslateActivity activity = Robolectric.setupActivity(TextTranslateActivity.class);
        activity.sourceText.setText("moni madzi");
        activity.translateButton.performClick();
        Screens.awaitResult(activity.progressBar);
        assertEquals("mhoro mvura", activity.targetText.getText().toString());
    }
}
