/*
 * Handles clicks on a dialog shown by TextHistoryListActivity. Every branch cancels the dialog and
 * sets both ad containers to View.VISIBLE. Mode 0 also deletes every row of the translator table
 * through the activity's HistoryAdapter and then reloads the list. Mode 1 and all other modes run
 * identical steps, showing the containers before cancelling, whereas mode 0 cancels first.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ClearHistoryDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    /**
     * Its two ad containers and its adapter must be assigned before a click reaches onClick, or
     * onClick throws UninitializedPropertyAccessException.
     */
    public final TextHistoryListActivity activity;

    public ClearHistoryDialogListener(TextHistoryListActivity textHistoryListActivity, int mode) {
        this.mode = mode;
        this.activity = textHistoryListActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        TextHistoryListActivity textHistoryListActivity = this.activity;
        // Mode 0 clears the whole history; the other modes only close the dialog.
        switch (mode) {
            case 0:
                int defaultMode = TextHistoryListActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The dialog is closed before the database work, which runs on the calling thread.
                dialogInterface.cancel();
                ViewGroup viewGroup = textHistoryListActivity.topAdContainer;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // 0 is View.VISIBLE, so both ad containers show again.
                viewGroup.setVisibility(0);
                ViewGroup viewGroup2 = textHistoryListActivity.adContainer;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                viewGroup2.setVisibility(0);
                HistoryAdapter historyAdapter = textHistoryListActivity.adapter;
                if (historyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                // open() is called before the adapter's database field is read; if that field is
                // still null, checkNotNull below throws NullPointerException.
                historyAdapter.open();
                HistoryAdapter historyAdapter2 = textHistoryListActivity.adapter;
                if (historyAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
                SQLiteDatabase database = historyAdapter2.database;
                Intrinsics.checkNotNull(database);
                // A null where clause and null arguments delete every row of the translator table.
                database.delete("translator", null, null);
                // Any exception while reloading is printed and swallowed, and the deleted rows
                // stay deleted even if the list is not refreshed.
                try {
                    textHistoryListActivity.reloadHistory();
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // Nothing is deleted here; the containers are shown first and the dialog is cancelled
            // afterwards.
            case 1:
                int defaultMode2 = TextHistoryListActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                ViewGroup viewGroup3 = textHistoryListActivity.topAdContainer;
                if (viewGroup3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                viewGroup3.setVisibility(0);
                ViewGroup viewGroup4 = textHistoryListActivity.adContainer;
                if (viewGroup4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                viewGroup4.setVisibility(0);
                dialogInterface.cancel();
                break;
            // Same steps as mode 1.
            default:
                int defaultMode3 = TextHistoryListActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                ViewGroup viewGroup5 = textHistoryListActivity.topAdContainer;
                if (viewGroup5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                viewGroup5.setVisibility(0);
                ViewGroup viewGroup6 = textHistoryListActivity.adContainer;
                if (viewGroup6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                viewGroup6.setVisibility(0);
                dialogInterface.cancel();
                break;
        }
    }
}
