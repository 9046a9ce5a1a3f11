package app.core;

import android.content.SharedPreferences;

/**
 * The recent apps store with what it reads; configStore, settings, niagaraldManager and syncHelper
 * are the registry's ConfigStore, LauncherSettings, NiagaraldManager and SyncHelper.
 */
public final class RecentAppsStore {
    public final Object configStore;
    public final SharedPreferences preferences;
    public final Object settings;
    public final Object niagaraldManager;
    public final Object syncHelper;
    public final ShortcutStore shortcutStore;

    public RecentAppsStore(Object configStore, SharedPreferences preferences, Object settings, Object niagaraldManager, Object syncHelper, ShortcutStore shortcutStore) {
        this.configStore = configStore;
        this.preferences = preferences;
        this.settings = settings;
        this.niagaraldManager = niagaraldManager;
        this.syncHelper = syncHelper;
        this.shortcutStore = shortcutStore;
    }
}
