package app.core;

/**
 * A configuration entry shown as a preference row: the key the row is stored under.
 */
public final class ConfigHolder2 {
    public final String key;

    public ConfigHolder2(String key) {
        this.key = key;
    }
}
