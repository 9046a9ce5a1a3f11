package app.core;

import android.content.SharedPreferences;

/**
 * Registry component built by ProviderFactory 6 from the dependencies it resolves.
 */
public final class AppDrawerScreen implements DrawerState {
    public final AppRepository appRepository;
    public final CallbackDispatcher callbackDispatcher;
    public final SharedPreferences preferences;
    public final BackupManager backupManager;
    public final NavigationSettings widgetManager;
    public final ThemeStore themeStore;

    /**
     * Stores the six resolved dependencies as given, with no null checks. The parameter order must
     * match what ProviderFactory 6 passes.
     */
    public AppDrawerScreen(AppRepository appRepository, CallbackDispatcher callbackDispatcher, SharedPreferences preferences, BackupManager backupManager, NavigationSettings widgetManager, ThemeStore themeStore) {
        this.appRepository = appRepository;
        this.callbackDispatcher = callbackDispatcher;
        this.preferences = preferences;
        this.backupManager = backupManager;
        this.widgetManager = widgetManager;
        this.themeStore = themeStore;
    }
}
