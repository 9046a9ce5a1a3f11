package app.core;

import android.content.SharedPreferences;

/**
 * The per-app vote between the app's default icon and its Anycons icon, stored by app label.
 */
public final class IconStyleVote {
    public static final String KEY_PREFIX = "dralalio.launcher.key.ICON_VOTE.";
    public static final String DEFAULT = "DEFAULT";
    public static final String ANYCONS = "ANYCONS";

    public final SharedPreferences prefs;

    public IconStyleVote(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void record(AppEntry entry, String choice) {
        prefs.edit().putString(KEY_PREFIX + entry.label, choice).apply();
    }

    /** The stored choice for the app, or null before its vote. */
    public String choiceOf(AppEntry entry) {
        return prefs.getString(KEY_PREFIX + entry.label, null);
    }
}
