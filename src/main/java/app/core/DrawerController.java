package app.core;

import android.content.Context;
import android.content.pm.LauncherApps;

import kotlinx.coroutines.CoroutineScope;

/**
 * The launcher-shortcut side of the drawer, built by ProviderFactory 8 and resolved as the
 * LabelFormatter that the shortcut update reads shortcuts through.
 */
public final class DrawerController implements LabelFormatter {
    public final Context context;
    public final CoroutineScope scope;
    public final HomeScreenState homeScreenState;
    public final AppSortOrder sortOrder;
    public final CacheManager values;
    public final DrawerState drawerState;

    public DrawerController(Context context, CoroutineScope scope, HomeScreenState homeScreenState,
            AppSortOrder sortOrder, CacheManager values, DrawerState drawerState) {
        this.context = context;
        this.scope = scope;
        this.homeScreenState = homeScreenState;
        this.sortOrder = sortOrder;
        this.values = values;
        this.drawerState = drawerState;
    }

    /** Launcher shortcuts can be read only while this launcher holds the shortcut host permission. */
    public final boolean isEnabled() {
        return context.getSystemService(LauncherApps.class).hasShortcutHostPermission();
    }
}
