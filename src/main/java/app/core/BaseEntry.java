package app.core;

/**
 * Base of the numbered entries; the number is fixed at construction.
 */
public class BaseEntry {
    public final int key;

    /**
     * The key is final, so an entry keeps its number for life.
     */
    public BaseEntry(int key) {
        this.key = key;
    }
}
