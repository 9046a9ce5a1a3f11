package app.core;

import java.util.Map;

/**
 * Sees each mapped entry of a stored list, with its key, before the key is converted.
 */
public interface EntryListener {
    /**
     * Called before conversion, so key is the unconverted one.
     */
    void accept(Map.Entry<?, ?> entry, LocationKey key);
}
