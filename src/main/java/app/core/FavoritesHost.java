package app.core;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The setup flow's favorites step: the favorites' app filter (repo, state), the tracker of added
 * apps, the preferences and scope it saves with, and whether the step is completed.
 */
public final class FavoritesHost {
    public final AppUsageTracker tracker;
    public final AppFilterStore repo;
    public final Object state;
    public final SharedPreferences prefs;
    public final CoroutineScope scope;
    /**
     * Starts false, and the constructor never marks the step done.
     */
    public boolean completed;

    public FavoritesHost(AppUsageTracker tracker, AppFilterStore store, SharedPreferences prefs, CoroutineScope scope) {
        this.tracker = tracker;
        this.repo = store;
        // state is the same store object as repo, typed as Object.
        this.state = store;
        this.prefs = prefs;
        this.scope = scope;
    }
}
