// Stand-in for AndroidX's AlertDialog.Builder under its short names: a = the dialog's parameters, a() = create.
package i;

import android.content.Context;
import android.view.View;

public final class i_2 {
    public final Params a = new Params();
    private final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    public j_2 a() {
        j_2 dialog = new j_2(context);
        dialog.setCancelable(a.n);
        if (a.t != null) {
            dialog.setView(a.t);
        }
        return dialog;
    }

    /** The parameters: n = cancelable, t = the content view. */
    public static final class Params {
        public boolean n = true;
        public View t;
    }
}
