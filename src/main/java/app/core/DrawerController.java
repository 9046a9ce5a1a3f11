package app.core;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.os.UserManager;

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
    /** Whether the drawer's profile entries carry the profile's toggle. */
    public boolean accumulatedToggle;

    public DrawerController(Context context, CoroutineScope scope, HomeScreenState homeScreenState,
            AppSortOrder sortOrder, CacheManager values, DrawerState drawerState) {
        this.context = context;
        this.scope = scope;
        this.homeScreenState = homeScreenState;
        this.sortOrder = sortOrder;
        this.values = values;
        this.drawerState = drawerState;
    }

    /**
     * The drawer's entry of a user profile: with no label given, the launcher's own name as the
     * system badges it for that profile.
     */
    public static ProfileItem createEntry(DrawerController controller, boolean toggle, String label, UserHandle user,
            Object icon, int mask) {
        Context context = controller.context;
        PackageManager packageManager = context.getPackageManager();
        String name = label != null ? label
                : packageManager.getUserBadgedLabel(context.getApplicationInfo().loadLabel(packageManager), user).toString();
        long serial = context.getSystemService(UserManager.class).getSerialNumberForUser(user);
        return new ProfileItem(user, serial, name, context.getPackageName(), toggle);
    }

    /** Launcher shortcuts can be read only while this launcher holds the shortcut host permission. */
    public final boolean isEnabled() {
        return context.getSystemService(LauncherApps.class).hasShortcutHostPermission();
    }
}
