package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the launcher's navigation settings (its NavigationConfig) with what they are read from.
 * configStore is the registry's ConfigStore and iconCache its IconCache.
 */
public final class WidgetManager implements NavigationConfig {
    public final Context context;
    public final Object configStore;
    public final SharedPreferences preferences;
    public final ThemeStore themeStore;
    public final Object iconCache;
    public final AppRepository appRepository;

    public WidgetManager(Context context, Object configStore, SharedPreferences preferences, ThemeStore themeStore, Object iconCache, AppRepository appRepository) {
        this.context = context;
        this.configStore = configStore;
        this.preferences = preferences;
        this.themeStore = themeStore;
        this.iconCache = iconCache;
        this.appRepository = appRepository;
    }
}
