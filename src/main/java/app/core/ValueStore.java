package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * String values kept in preferences, changed by a function of the current value.
 */
public final class ValueStore {
    private final SharedPreferences preferences;

    public ValueStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Stores transform's result for the value under key (null removes it) and returns it. */
    public synchronized Object update(String key, Function1<Object, Object> transform) {
        // Synchronized, so two updates through this store do not interleave their read and write.
        Object value = transform.invoke(preferences.getString(key, null));
        // A null string removes the key; apply writes to disk later.
        preferences.edit().putString(key, value != null ? value.toString() : null).apply();
        return value;
    }
}
