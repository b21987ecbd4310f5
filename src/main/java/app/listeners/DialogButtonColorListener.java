package app.listeners;

import android.content.DialogInterface;
import android.graphics.Color;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final i.j_2 dialog;

    public DialogButtonColorListener(i.j_2 alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        i.j_2 alertDialog = this.dialog;
        S2.e_2.i("$alertDialog", alertDialog);
        // Applied on every show. "#FF3700B3" is #AARRGGBB, so the FF alpha makes the colour fully
        // opaque.
        alertDialog.D.k.setTextColor(Color.parseColor("#FF3700B3"));
    }
}
