package app.core;

/**
 * The writer of stored settings to the database: handler writes one setting's row.
 */
public final class PrefHandlerHolder {
    public final EntityInsertAdapter<PrefValue> handler;

    public PrefHandlerHolder(EntityInsertAdapter<PrefValue> handler) {
        this.handler = handler;
    }
}
