package app.core;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

import java.util.function.Supplier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * One rebuild of the app database (BlockDispatcher 15). mode: 1 refreshes rows in place, 2 clears
 * the cached icons, 3 builds rows anew; withAppShortcuts and sortAll add the app shortcuts and the
 * sort orders.
 */
public final class RebuildTask {
    public final Database database;
    public final LabelProvider labelProvider;
    public final int mode;
    public final AppsLoader appsSource;
    public final IconDependencies iconDeps;
    public final long timestamp;
    public final UserProfiles profileSource;
    public final PackageManager handler;
    public final Supplier<ShortcutConverter> converterProvider;
    public final boolean withAppShortcuts;
    public final ShortcutStore shortcutSource;
    public final boolean sortAll;

    public RebuildTask(Database database, LabelProvider labelProvider, int mode, AppsLoader appsSource,
            IconDependencies iconDeps, long timestamp, UserProfiles profileSource, PackageManager handler,
            Supplier<ShortcutConverter> converterProvider, boolean withAppShortcuts, ShortcutStore shortcutSource,
            boolean sortAll) {
        this.database = database;
        this.labelProvider = labelProvider;
        this.mode = mode;
        this.appsSource = appsSource;
        this.iconDeps = iconDeps;
        this.timestamp = timestamp;
        this.profileSource = profileSource;
        this.handler = handler;
        this.converterProvider = converterProvider;
        this.withAppShortcuts = withAppShortcuts;
        this.shortcutSource = shortcutSource;
        this.sortAll = sortAll;
    }

    /**
     * Runs the rebuild (BlockDispatcher 15) in one transaction of the database; BlockDispatcher 17
     * hands the body the transaction's connection. Returns the writer with what it kept.
     */
    public RebuildWriter run() {
        // A one-slot array lets the lambda hand out the writer it makes inside the transaction, so
        // that run can return it.
        RebuildWriter[] writer = new RebuildWriter[1];
        Function1<SqliteDatabase, Object> body = connection -> {
            writer[0] = new RebuildWriter(database, connection);
            return new BlockDispatcher(15, this).invoke(writer[0]);
        };
        // If the body never runs, writer[0] stays null and run returns null.
        UsageQuery.execute(database, false, true, new BlockDispatcher(17, body));
        return writer[0];
    }

    /**
     * A rebuild in mode over the registry's database, apps and user profiles, without the app
     * shortcuts and sort orders.
     */
    public static RebuildTask create(int mode) {
        // Every component comes from Koin's global context, so create fails if the registry has
        // not been started or a type is not registered.
        Context context = component(Context.class);
        UserProfiles profiles = component(UserProfiles.class);
        // One label provider is shared by the rebuild, the icon dependencies and every shortcut
        // converter.
        LabelProviderImpl labels = new LabelProviderImpl();
        PackageManager packageManager = context.getPackageManager();
        return new RebuildTask(component(Database.class), labels, mode,
                new AppsLoader(context.getSystemService(LauncherApps.class), profiles),
                new IconDependencies(context, profiles, labels, packageManager, component(IconShapeSettings.class)),
                System.currentTimeMillis(), profiles, packageManager, () -> new ShortcutConverter(labels), false,
                component(ShortcutStore.class), false);
    }

    /**
     * Looks up by Kotlin class with no qualifier or parameters; the cast throws ClassCastException
     * if the registered object has another type.
     */
    private static <T> T component(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}
