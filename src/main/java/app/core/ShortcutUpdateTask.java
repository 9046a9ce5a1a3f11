package app.core;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

import dralalio.launcher.savesystem.Database;

/**
 * One sync of the stored shortcuts of some packages with the ones LauncherApps reports
 * (ActionDispatcher2 case 0): run collects the changes and writes them. forceUpdate rewrites
 * matched rows even when flags and rank are unchanged.
 */
public final class ShortcutUpdateTask {
    /** Where the syncs run: one at a time, off the main thread (the database refuses it). */
    public static final java.util.concurrent.ExecutorService EXECUTOR =
            java.util.concurrent.Executors.newSingleThreadExecutor();
    public final Object entityFactory;
    public final Set packages;
    public final Object drawer;
    public final ShortcutDao sortController;
    public final Object homeScreen;
    public final boolean forceUpdate;

    public ShortcutUpdateTask(ShortcutEntityFactory entityFactory, Set packages, LabelFormatter drawer,
            ShortcutDao sortController, HomeScreenState homeScreen, boolean forceUpdate) {
        this.entityFactory = entityFactory;
        this.packages = packages;
        this.drawer = drawer;
        this.sortController = sortController;
        this.homeScreen = homeScreen;
        this.forceUpdate = forceUpdate;
    }

    public void run() {
        // Every change is collected before any is written, so sortController receives the whole
        // sync in one apply.
        ShortcutChangeCollector changes = new ShortcutChangeCollector();
        new ActionDispatcher2(0, this).invoke(changes);
        changes.apply(sortController);
    }

    private static <T> T component(Class<T> type) {
        // This looks the type up in the global Koin container, which throws if Koin is not started
        // or the type has no definition. cast throws ClassCastException for an instance of another
        // type.
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    /** Syncs the stored shortcuts of packageName for user with the registry's components. */
    public static void sync(Context context, String packageName, UserHandle user) {
        // The serial is computed once and shared by the entity factory and the package entry, so
        // both key on the same user.
        long serial = ShortcutEntityFactory.serial(context, user);
        // The registry's LabelFormatter must be a DrawerController, or this cast throws
        // ClassCastException.
        DrawerController drawer = (DrawerController) component(LabelFormatter.class);
        // This runs on the calling thread and syncs only this package. forceUpdate is false, so
        // rows whose flags and rank are unchanged are left alone.
        new ShortcutUpdateTask(new ShortcutEntityFactory(serial),
                Collections.singleton(new PackageEntry(serial, packageName)), drawer,
                component(Database.class).getShortcutDao(), component(HomeScreenState.class), false).run();
    }

    /**
     * Registers, for the life of activity, the LauncherApps callback whose shortcut changes start a
     * sync of the package on EXECUTOR.
     */
    public static void listen(androidx.activity.ComponentActivity activity) {
        Context context = activity.getApplicationContext();
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        LauncherApps.Callback callback = new LauncherApps.Callback() {
            @Override
            public void onShortcutsChanged(String packageName, java.util.List shortcuts, UserHandle user) {
                // The sync is queued rather than run here, so syncs go one at a time in the order
                // the changes arrive, away from the callback's thread.
                EXECUTOR.execute(() -> sync(context, packageName, user));
            }

            // Only shortcut changes start a sync. LauncherApps.Callback declares the package
            // callbacks abstract, so they are overridden to do nothing.
            @Override
            public void onPackageRemoved(String packageName, UserHandle user) {
            }

            @Override
            public void onPackageAdded(String packageName, UserHandle user) {
            }

            @Override
            public void onPackageChanged(String packageName, UserHandle user) {
            }

            @Override
            public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
            }

            @Override
            public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
            }
        };
        // The callback captures only the application context, not activity.
        launcherApps.registerCallback(callback);
        activity.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                // It is unregistered on destroy, so a recreated activity that calls listen again
                // does not leave two callbacks queuing each sync.
                launcherApps.unregisterCallback(callback);
            }
        });
    }
}
