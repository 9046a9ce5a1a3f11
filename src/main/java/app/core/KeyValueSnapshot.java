package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value pairs.
 */
public final class KeyValueSnapshot {
    private final Map<String, String> values = new HashMap<>();

    /** A copy of the pairs. */
    public final synchronized Map<String, String> toMap() {
        // The copy is made under the lock, so callers may change it freely.
        return new HashMap<>(values);
    }
}
