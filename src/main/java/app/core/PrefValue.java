package app.core;

/**
 * A stored setting: its key and value.
 */
public final class PrefValue {
    public final String key;
    public final Object value;

    public PrefValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
