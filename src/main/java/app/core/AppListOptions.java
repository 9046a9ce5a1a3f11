package app.core;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app list's options: the apps hidden from it (the blacklist), stored by label.
 */
public final class AppListOptions {
    public static final String KEY_BLACKLIST = "dralalio.launcher.key.APP_LIST_BLACKLIST";

    public final SharedPreferences prefs;

    public AppListOptions(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Set<String> getBlacklist() {
        // This copies the stored set: the set returned by SharedPreferences must not be modified,
        // and addToBlacklist adds to this copy.
        return new HashSet<>(prefs.getStringSet(KEY_BLACKLIST, new HashSet<>()));
    }

    public void addToBlacklist(ListEntry entry) {
        Set<String> blacklist = getBlacklist();
        // Entries are keyed by label, so apps sharing a label are hidden together; a label already
        // listed changes nothing.
        blacklist.add(entry.label);
        prefs.edit().putStringSet(KEY_BLACKLIST, blacklist).apply();
    }

    /** The dialog that offers to hide the entry from the app list. */
    public AlertBuilder showBlacklistDialog(android.content.Context context, ListEntry entry) {
        AlertBuilder builder = new AlertBuilder(context);
        new DialogActionLambda(19, entry, this).invoke(builder);
        builder.show();
        return builder;
    }
}
