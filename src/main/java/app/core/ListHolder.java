package app.core;

/**
 * The writer of a list's items to the database: handler writes one item's row.
 */
public final class ListHolder {
    public final EntityInsertAdapter<ListItem> handler;

    public ListHolder(EntityInsertAdapter<ListItem> handler) {
        // Stores the writer as given.
        this.handler = handler;
    }
}
