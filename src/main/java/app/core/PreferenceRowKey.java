package app.core;

/**
 * A configuration entry shown as a preference row: the key the row is stored under.
 */
public final class PreferenceRowKey {
    public final String key;

    public PreferenceRowKey(String key) {
        this.key = key;
    }
}
