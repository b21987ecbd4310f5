/*
 * Binds chat rows to a list of HistoryItem pairs that the adapter keeps by reference, so add
 * changes the caller's list as well as redrawing. Each row inflates item_translation and shows the
 * pair's source above its target.
 */
package app.listeners;

import all.language.translator.hub.chichewatoshonatranslator.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The chat screens' rows: each phrase over its translation. changes tells the list about rows
 * that were removed.
 */
public final class TranslationAdapter extends RecyclerView.Adapter<TranslationAdapter.RowHolder> {
    public final Context context;
    public final List<HistoryItem> items;
    public final Changes changes = new Changes();

    public TranslationAdapter(Context context, List<HistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Appends, then announces the last position: with 2 rows, the new row is position 2.
     */
    public void add(HistoryItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_translation, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        HistoryItem item = items.get(position);
        holder.phrase.setText(item.source);
        holder.translation.setText(item.target);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView phrase;
        public final TextView translation;

        public RowHolder(View view) {
            super(view);
            phrase = view.findViewById(R.id.txt_phrase);
            translation = view.findViewById(R.id.txt_translation);
        }
    }

    /**
     * This is an inner class, so its notify call reaches the enclosing adapter. The rows must
     * already be gone from items, because the adapter recounts through getItemCount.
     */
    public final class Changes {
        /** The first count rows are gone. */
        public void notifyRemoved(int count) {
            notifyItemRangeRemoved(0, count);
        }
    }
}
