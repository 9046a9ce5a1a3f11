package app.core;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * Registry component built by ProviderFactory 7 from the dependencies it resolves.
 */
public final class BadgeController {
    public final NotificationSource notificationSource;
    public final SharedPreferences preferences;
    public final ConfigStore configStore;
    public final LauncherSettings launcherSettings;
    public final ImageLoader imageLoader;
    public final AppInstallTracker appInstallTracker;
    public final IconCache iconCache;
    /**
     * The scope is held, not cancelled, here; its lifetime belongs to whoever supplies it.
     */
    public final CoroutineScope scope;
    public final NavigationConfig navigationConfig;

    /**
     * Each dependency is stored as given, with no null checks, and the constructor starts no work.
     */
    public BadgeController(NotificationSource notificationSource, SharedPreferences preferences, ConfigStore configStore, LauncherSettings launcherSettings, ImageLoader imageLoader, AppInstallTracker appInstallTracker, IconCache iconCache, CoroutineScope scope, NavigationConfig navigationConfig) {
        this.notificationSource = notificationSource;
        this.preferences = preferences;
        this.configStore = configStore;
        this.launcherSettings = launcherSettings;
        this.imageLoader = imageLoader;
        this.appInstallTracker = appInstallTracker;
        this.iconCache = iconCache;
        this.scope = scope;
        this.navigationConfig = navigationConfig;
    }
}
