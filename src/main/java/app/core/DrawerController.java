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
    /** Turns the launcher shortcuts that loadShortcuts reads into the items the sync compares. */
    public final ShortcutEntityFactory entityFactory;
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
        // The factory is bound to the serial number of this process's own user.
        this.entityFactory = new ShortcutEntityFactory(ShortcutEntityFactory.serial(context, android.os.Process.myUserHandle()));
    }

    /**
     * The drawer's entry of a user profile: with no label given, the launcher's own name as the
     * system badges it for that profile.
     */
    public static ProfileItem createEntry(DrawerController controller, boolean toggle, String label, UserHandle user,
            Object icon, int mask) {
        Context context = controller.context;
        PackageManager packageManager = context.getPackageManager();
        // A given label is used as it is. Otherwise the app's label is used, badged by the system
        // for user.
        String name = label != null ? label
                : packageManager.getUserBadgedLabel(context.getApplicationInfo().loadLabel(packageManager), user).toString();
        // getSerialNumberForUser returns -1 when user is not a user on this device.
        long serial = context.getSystemService(UserManager.class).getSerialNumberForUser(user);
        return new ProfileItem(user, serial, name, context.getPackageName(), toggle);
    }

    /** Launcher shortcuts can be read only while this launcher holds the shortcut host permission. */
    public final boolean isEnabled() {
        // Without this permission, LauncherApps.getShortcuts throws a SecurityException.
        return context.getSystemService(LauncherApps.class).hasShortcutHostPermission();
    }

    /**
     * The dynamic, manifest and pinned shortcuts that LauncherApps reports for packageName and
     * user (only those of ids where given), as items; mask is the default-argument mask.
     */
    public static java.util.List<ShortcutItem> loadShortcuts(DrawerController drawer, ShortcutEntityFactory factory,
            String packageName, android.os.UserHandle user, java.util.List<String> ids, int mask) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setPackage(packageName);
        // A null ids list leaves the query unrestricted by id.
        query.setShortcutIds(ids);
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        java.util.List<android.content.pm.ShortcutInfo> shortcuts =
                drawer.context.getSystemService(LauncherApps.class).getShortcuts(query, user);
        java.util.List<ShortcutItem> items = new java.util.ArrayList<>();
        // getShortcuts may return null, and an empty list is returned in that case.
        if (shortcuts != null) {
            for (android.content.pm.ShortcutInfo info : shortcuts) {
                // Items keep the order in which LauncherApps reports the shortcuts.
                items.add(factory.item(info));
            }
        }
        return items;
    }
}
