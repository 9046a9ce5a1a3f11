package app.core;

import android.content.SharedPreferences;

/** Properties delegated to preference keys. */
public final class PreferenceDelegates {
    private PreferenceDelegates() {
    }

    public static PreferenceProperty intPreference(SharedPreferences preferences, String key, int defaultValue) {
        return new PreferenceProperty(preferences, key, defaultValue);
    }
}
