/*
 * Handles a dialog button click in one of two ways, chosen by mode. Mode 0 passes the dialog to an
 * optional callback and then dismisses it. Any other mode only writes two lines to the log under
 * the awesome_app_rating tag.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type of data depends on mode: a Function1 for mode 0 and a b5.a_2 for any other mode. A
 * mismatch fails the cast with ClassCastException.
 */
public final class RatingDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final Object data;

    public RatingDialogClickListener(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        Object obj = this.data;
        switch (mode) {
            case 0:
                Function1<DialogInterface, ?> callback = (Function1<DialogInterface, ?>) obj;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // A null callback is allowed; the dialog is dismissed either way.
                if (callback != null) {
                    callback.invoke(dialogInterface);
                }
                dialogInterface.dismiss();
                break;
            default:
                // If data is not a b5.a_2, this cast throws ClassCastException; a null then fails
                // the check below. This branch leaves the dialog open.
                b5.a_2 button = (b5.a_2) obj;
                Intrinsics.checkNotNullParameter(button, "$button");
                Log.i("awesome_app_rating", "No feedback button clicked.");
                Log.i("awesome_app_rating", "No feedback button has no click listener.");
                break;
        }
    }
}
