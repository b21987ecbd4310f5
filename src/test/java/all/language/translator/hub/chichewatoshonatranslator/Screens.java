package all.language.translator.hub.chichewatoshonatranslator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowTextToSpeech;

import app.listeners.AppState;
import app.listeners.TranslateConfig;
import stubserver.TranslateStubServer;

/** What the screen tests share. */
final class Screens {
    private Screens() {
    }

    /** The app's shared values as at start, and the stand-ins as they come. */
    static void resetState() {
        AppState.sourceLanguage = "Chichewa";
        AppState.targetLanguage = "Shona";
        TranslateConfig.sourceLanguage = "ny";
        TranslateConfig.targetLanguage = "sn";
        AppState.speechLanguage = "ny";
        AppState.speechCode = "sn";
        AppState.adCounter = 0;
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.reset();
        TranslateStubServer.reset();
        clearNotices();
    }

    /**
     * Material's notice queue outlives a screen and a test: an earlier notice would stay current,
     * and the next one would wait behind it, held only weakly.
     */
    static void clearNotices() {
        try {
            Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done, as the app's worker threads report back. */
    static void await(BooleanSupplier done) {
        long end = System.nanoTime() + 60_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue("the app did not report back", done.getAsBoolean());
    }

    /** Waits for the translation that the screen started: its progress bar is hidden again. */
    static void awaitResult(View progressBar) {
        await(() -> progressBar.getVisibility() != View.VISIBLE);
    }

    /** The device's text-to-speech engine reports that it has started. */
    static ShadowTextToSpeech startEngine(TextToSpeech tts) {
        ShadowTextToSpeech engine = shadowOf(tts);
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return engine;
    }

    static void goOffline(Context context) {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** The text of the notice (snackbar) that the screen shows last, or null. */
    static String notice(Activity activity) {
        idle();
        TextView[] found = new TextView[1];
        find(activity.getWindow().getDecorView(), found);
        // The notice times out, as while the user reads it, so the next one shows at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return found[0] == null ? null : found[0].getText().toString();
    }

    private static void find(View view, TextView[] found) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            found[0] = (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
