package all.language.translator.hub.chichewatoshonatranslator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/** What the screen tests share: waiting for the translator's worker thread to report back. */
final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the progress bar is hidden again. */
    static void awaitResult(View progressBar) {
        long end = System.nanoTime() + 60_000_000_000L;
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (progressBar.getVisibility() == View.VISIBLE && System.nanoTime() < end);
        assertTrue("no translation result", progressBar.getVisibility() != View.VISIBLE);
    }
}
