package app.core;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings saved in the preferences under key, each entry followed by separator.
 */
public final class PersistedQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PersistedQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
