package app.core;

import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

import java.util.function.Supplier;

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
    public final HomeScreen profileSource;
    public final PackageManager handler;
    public final Supplier<ShortcutConverter> converterProvider;
    public final boolean withAppShortcuts;
    public final ShortcutStore shortcutSource;
    public final boolean sortAll;

    public RebuildTask(Database database, LabelProvider labelProvider, int mode, AppsLoader appsSource,
            IconDependencies iconDeps, long timestamp, HomeScreen profileSource, PackageManager handler,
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
}
