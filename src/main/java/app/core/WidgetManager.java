package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the launcher's navigation settings (its NavigationConfig) with what they are read from.
 */
public final class WidgetManager implements NavigationConfig {
    public final Context context;
    public final ConfigStore configStore;
    public final SharedPreferences preferences;
    public final ThemeStore themeStore;
    public final IconCache iconCache;
    public final AppRepository appRepository;

    public WidgetManager(Context context, ConfigStore configStore, SharedPreferences preferences, ThemeStore themeStore, IconCache iconCache, AppRepository appRepository) {
        this.context = context;
        this.configStore = configStore;
        this.preferences = preferences;
        this.themeStore = themeStore;
        this.iconCache = iconCache;
        this.appRepository = appRepository;
    }
}
