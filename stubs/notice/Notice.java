// Stand-in for Material's Snackbar under an invented name; j3.n_2 holds the code.
package notice;

import android.view.View;

public final class Notice {
    private final j3.n_2 snackbar;

    private Notice(j3.n_2 snackbar) {
        this.snackbar = snackbar;
    }

    public static Notice make(View view, CharSequence text) {
        return new Notice(j3.n_2.f(view, text));
    }

    public void show() {
        snackbar.g();
    }
}
