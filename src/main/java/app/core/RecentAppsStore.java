package app.core;

import android.content.SharedPreferences;

import dralalio.launcher.niagarald.NiagaraldManager;

/**
 * The recent apps store with what it reads; SwitchTask 1 binds it as the UpdateChecker. It is
 * also the App icons sheet's source of Anycons votes.
 */
public final class RecentAppsStore implements UpdateChecker, VoteSource {
    public final ConfigStore configStore;
    public final SharedPreferences preferences;
    public final LauncherSettings settings;
    public final NiagaraldManager niagaraldManager;
    public final SyncHelper syncHelper;
    public final ShortcutStore shortcutStore;

    /**
     * Dependencies are stored as passed, with no null checks.
     */
    public RecentAppsStore(ConfigStore configStore, SharedPreferences preferences, LauncherSettings settings, NiagaraldManager niagaraldManager, SyncHelper syncHelper, ShortcutStore shortcutStore) {
        this.configStore = configStore;
        this.preferences = preferences;
        this.settings = settings;
        this.niagaraldManager = niagaraldManager;
        this.syncHelper = syncHelper;
        this.shortcutStore = shortcutStore;
    }

    /** The Anycons votes still open, as stored under anycon_voting_open. */
    @Override
    public int getVoteCount() {
        // Defaults to 0 when anycon_voting_open has never been stored. The key must hold an int,
        // or getInt throws ClassCastException.
        return preferences.getInt("anycon_voting_open", 0);
    }
}
