/*
 * Drives the camera and image screens through a picture round trip. A click asks for a picture,
 * and the test answers the recorded request with a cached copy of a test picture. After the main
 * looper runs, the text read from it must fill the source field and then translate. setUp first
 * resets the shared static values the screens read. A file that is not a picture checks the
 * failure path: the dialog closes, a notice shows and the source stays empty.
 */
package all.language.translator.hub.chichewatoshonatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The camera and image screens: a picture's text goes to the source field. */
@RunWith(AppTestRunner.class)
public class PictureTest {
    @Before
    public void setUp() {
        Screens.resetState();
    }

    /** A file holding the test picture that shows "moni madzi". */
    private static Uri picture(Activity activity) throws Exception {
        // The screen is handed a file Uri, so the classpath resource is copied to a real file in
        // the activity's cache dir first.
        File file = new File(activity.getCacheDir(), "moni_madzi.png");
        try (InputStream in = PictureTest.class.getResourceAsStream("/pictures/moni_madzi.png");
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the activity that the screen started with the picture, as the device would. */
    private static Intent answer(Activity activity, Uri picture) {
        // Takes the next start-for-result request Robolectric recorded, so it must follow the
        // click that starts it; with none recorded, started is null and the next line throws.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Delivers RESULT_OK with the picture Uri as data to the screen's result handler, matched
        // to the request by its intent.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picture));
        return started.intent;
    }

    @Test
    public void cameraPictureTextIsTranslated() throws Exception {
        CameraTranslateActivity activity = Robolectric.setupActivity(CameraTranslateActivity.class);
        activity.cardsourceimage.performClick();
        Intent asked = answer(activity, picture(activity));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
        // Runs what handling the result posted to the main looper; only then is the source read.
        Screens.idle();
        assertEquals("moni madzi", activity.sourcetext.getText().toString());

        activity.findViewById(R.id.imgTranslationText).performClick();
        // The translation reports back from worker threads, so this polls until the progress bar
        // is hidden again.
        Screens.awaitResult(activity.progressBar);
        assertEquals("mhoro mvura", activity.targettext.getText().toString());
    }

    @Test
    public void pickedPictureTextFillsTheSourceWhileTheDialogShows() throws Exception {
        ImageTranslateActivity activity = Robolectric.setupActivity(ImageTranslateActivity.class);
        activity.cardsourceimage.performClick();
        Intent asked = answer(activity, picture(activity));
        assertEquals(MediaStore.ACTION_PICK_IMAGES, asked.getAction());
        // The dialog is up as soon as the result arrives and closes only once the looper has run.
        assertTrue(activity.dialog.isShowing());
        Screens.idle();
        assertFalse(activity.dialog.isShowing());
        assertEquals("moni madzi", activity.sourcetext.getText().toString());

        activity.findViewById(R.id.button).performClick();
        Screens.awaitResult(activity.progressBar);
        assertEquals("mhoro mvura", activity.targettext.getText().toString());
    }

    @Test
    public void unreadablePictureClosesTheDialogAndTellsTheUser() throws Exception {
        ImageTranslateActivity activity = Robolectric.setupActivity(ImageTranslateActivity.class);
        File notAPicture = new File(activity.getCacheDir(), "notes.png");
        try (FileOutputStream out = new FileOutputStream(notAPicture)) {
            // Text bytes under a .png name, so the file is found but cannot be read as a picture.
            out.write("not a picture".getBytes());
        }
        activity.cardsourceimage.performClick();
        answer(activity, Uri.fromFile(notAPicture));
        Screens.idle();
        assertFalse(activity.dialog.isShowing());
        assertEquals(activity.getString(R.string.recognize_failed), Screens.notice(activity));
        assertEquals("", activity.sourcetext.getText().toString());
    }
}
