package app.core;

/**
 * Map stored as one array of keys and values, alternately; size counts the entries.
 */
public final class PackedMap {
    /**
     * Entry i has its key at 2*i and its value at 2*i + 1; size 2 uses indices 0 to 3.
     */
    public final Object[] keysAndValues;
    public final int size;

    public PackedMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }
}
