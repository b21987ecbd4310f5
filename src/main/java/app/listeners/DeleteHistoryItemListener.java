/*
 * Deletes one history entry when the dialog button is clicked. It closes the dialog and shows both
 * ad containers of TextHistoryListActivity. It then reads the id of the entry at the stored
 * position in TranslateConfig.historyList and deletes the translator row with that _id. Finally it
 * reloads the list. The id is looked up at click time, so the position must still point to the
 * same entry in the list at that moment.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteHistoryItemListener implements DialogInterface.OnClickListener {
    /**
     * Index into TranslateConfig.historyList, not a database id.
     */
    public final int position;

    public final TextHistoryListActivity activity;

    public DeleteHistoryItemListener(TextHistoryListActivity textHistoryListActivity, int position) {
        this.activity = textHistoryListActivity;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int position = this.position;
        int defaultMode = TextHistoryListActivity.DEFAULT_MODE;
        TextHistoryListActivity textHistoryListActivity = this.activity;
        Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
        ViewGroup viewGroup = textHistoryListActivity.topAdContainer;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
            throw null;
        }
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
        // open() is called before the adapter's database field is read inside the try.
        historyAdapter.open();
        try {
            // A position outside the list throws IndexOutOfBoundsException, which this catch does
            // not handle.
            ArrayList arrayList = TranslateConfig.historyList;
            Intrinsics.checkNotNull(arrayList);
            // Example: an entry whose id is "42" deletes the row where _id=42.
            String str = ((HistoryItem) arrayList.get(position)).id;
            Intrinsics.checkNotNull(str);
            // A non-numeric id throws NumberFormatException, which is printed; nothing is deleted
            // and the list is not reloaded.
            int parseInt = Integer.parseInt(str);
            HistoryAdapter historyAdapter2 = textHistoryListActivity.adapter;
            if (historyAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adp");
                throw null;
            }
            SQLiteDatabase database = historyAdapter2.database;
            Intrinsics.checkNotNull(database);
            database.delete("translator", "_id=" + parseInt, null);
            textHistoryListActivity.reloadHistory();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
