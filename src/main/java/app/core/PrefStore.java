package app.core;

import android.content.SharedPreferences;

/**
 * Stored settings read by key: the stored value as it is, or an int setting that may be absent.
 */
public final class PrefStore {
    public final SharedPreferences preferences;

    public PrefStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored int under key, or null when none is stored. */
    public Integer getInteger(String key) {
        return preferences.contains(key) ? preferences.getInt(key, 0) : null;
    }

    /** The stored value under key, of whatever type it was stored as, or null. */
    public Object getItem(String key) {
        return preferences.getAll().get(key);
    }
}
