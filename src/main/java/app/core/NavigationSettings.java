package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * Holds the launcher's navigation settings (its NavigationConfig) with what they are read from.
 */
public final class NavigationSettings implements NavigationConfig {
    public final Context context;
    public final ConfigStore configStore;
    public final SharedPreferences preferences;
    public final ThemeStore themeStore;
    public final IconCache iconCache;
    public final AppRepository appRepository;
    /** Told when a check finds the launcher became or stopped being the default home app. */
    public final ListenerSet<DefaultLauncherListener> defaultListeners = new ListenerSet<>();
    /** Whether the update prompt shows; set by whoever learns that an update is due. */
    public boolean shouldPromptUpdate;
    /** Whether the update prompt is about an issue with this version rather than an outdated one. */
    public boolean updateIssue;
    /**
     * This stays null until the first check, so the first check always notifies the listeners,
     * even if nothing changed.
     */
    private Boolean wasDefault;

    public NavigationSettings(Context context, ConfigStore configStore, SharedPreferences preferences, ThemeStore themeStore, IconCache iconCache, AppRepository appRepository) {
        this.context = context;
        this.configStore = configStore;
        this.preferences = preferences;
        this.themeStore = themeStore;
        this.iconCache = iconCache;
        this.appRepository = appRepository;
    }

    /**
     * Whether this launcher is the default home app; a change since the last check is reported to
     * the listeners, and becoming default records the time. warnSettingsFailed is the callers' flag
     * for a check after the settings were visited.
     */
    public boolean checkDefaultLauncher(boolean warnSettingsFailed) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // With no default home chosen, the system resolves to its chooser, whose package is not
        // ours, so the result is false.
        ResolveInfo info = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        boolean isDefault = info != null && info.activityInfo != null
                && context.getPackageName().equals(info.activityInfo.packageName);
        // wasDefault is a boxed Boolean, so the != unboxes it and compares values, and only after
        // the null test.
        if (wasDefault == null || wasDefault != isDefault) {
            wasDefault = isDefault;
            for (DefaultLauncherListener listener : defaultListeners.items) {
                listener.onDefaultChanged(isDefault, false);
            }
            if (isDefault) {
                // The write uses apply, so it reaches disk in the background, while
                // lastSetAsDefaultTime sees the new time at once.
                preferences.edit().putLong(KEY_SET_AS_DEFAULT_TIME, System.currentTimeMillis()).apply();
            }
        }
        return isDefault;
    }

    /** When the launcher was last found to become default, or 0 if never. */
    public long lastSetAsDefaultTime() {
        return preferences.getLong(KEY_SET_AS_DEFAULT_TIME, 0L);
    }

    public boolean isUpdateIssue() {
        return updateIssue;
    }

    /**
     * Renaming this key loses the time already stored on existing installs.
     */
    private static final String KEY_SET_AS_DEFAULT_TIME = "dralalio.launcher.key.SET_AS_DEFAULT_TIME";
}
