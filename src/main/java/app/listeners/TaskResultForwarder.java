/*
 * Forwards the result of a successful task to a callback. All three modes invoke the callback with
 * the result unchanged. They differ only in the static DEFAULT_MODE field they read before the
 * call, which does not affect what is passed on.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.CameraTranslateActivity;
import all.language.translator.hub.chichewatoshonatranslator.ImageTranslateActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskResultForwarder implements OnSuccessListener<Object> {
    public final int mode;

    /**
     * Must be non-null, because checkNotNullParameter throws on null; any value the callback
     * returns is ignored.
     */
    public final Function1<Object, ?> callback;

    public TaskResultForwarder(int mode, Function1<Object, ?> callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        int mode = this.mode;
        Function1<Object, ?> callback = this.callback;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
            case 1:
                int defaultMode = CameraTranslateActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
            default:
                int defaultMode2 = ImageTranslateActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
        }
    }
}
