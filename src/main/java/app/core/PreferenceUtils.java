package app.core;

/**
 * Setters of a preference row's key and persistence.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void setKey(PreferenceScreen screen, String key) {
        screen.key = key;
    }

    /** Whether the row's value is persisted under its key. */
    public static void invoke(PreferenceScreen screen, boolean persistent) {
        screen.persistent = persistent;
    }
}
