package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;

/**
 * Passes a task result on to callback. All three modes forward the same object the same way and
 * differ only in which activity's DEFAULT_MODE is read.
 */
public final class TaskResultForwarder implements L2.f_2 {
    public final int mode;

    public final b6.l_2 callback;

    public TaskResultForwarder(int mode, b6.l_2 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // L2.f_2
    public final void c(Object result) {
        int mode = this.mode;
        b6.l_2 callback = this.callback;
        switch (mode) {
            case 0:
                S2.e_2.i("$tmp0", callback);
                callback.f(result);
                return;
            case 1:
                int defaultMode = CameraTranslateActivity.DEFAULT_MODE;
                S2.e_2.i("$tmp0", callback);
                callback.f(result);
                return;
            default:
                int defaultMode2 = ImageTranslateActivity.DEFAULT_MODE;
                S2.e_2.i("$tmp0", callback);
                callback.f(result);
                return;
        }
    }
}
