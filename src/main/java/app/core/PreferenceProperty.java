package app.core;

import android.content.SharedPreferences;

/**
 * An int setting delegated to a key of the preferences: reads fall back to the default, writes are
 * applied at once.
 */
public final class PreferenceProperty {
    public final SharedPreferences preferences;
    public final String key;
    public final int defaultValue;

    public PreferenceProperty(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object getValue() {
        return preferences.getInt(key, defaultValue);
    }

    public void setValue(Object value) {
        preferences.edit().putInt(key, ((Number) value).intValue()).apply();
    }
}
