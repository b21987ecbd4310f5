package app.listeners;

/**
 * One saved translation: its row id in the translator table, the source text and its translation.
 * The chat screens keep their rows the same way, with no id.
 */
public final class HistoryItem {
    public final String id;
    public final String source;
    public final String target;

    public HistoryItem(String id, String source, String target) {
        this.id = id;
        this.source = source;
        this.target = target;
    }
}
