package app.core;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * One metadata value under key, written to its store when changed (the mark).
 */
public final class MetadataHolder {
    /**
     * Starts null and unmarked. When the mark is set, the value still has to be written to the
     * store.
     */
    public final AtomicMarkableReference<String> markedValue = new AtomicMarkableReference<>(null, false);
    public final MetadataStore store;
    public final String key;

    public MetadataHolder(MetadataStore store, String key) {
        this.store = store;
        this.key = key;
    }
}
