package app.core;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;

/**
 * The writer a rebuild is handed: App and Shortcut rows go into the transaction's connection; the
 * app shortcuts, sort orders, item keys and configurations it makes are kept here, in order, for
 * the rebuild's owner.
 */
public final class RebuildWriter extends Mapper {
    /**
     * These lists are not synchronized, so fill and read them from one thread at a time.
     */
    public final ArrayList<AppShortcut> appShortcuts = new ArrayList<>();
    public final ArrayList<SortType> sortOrders = new ArrayList<>();
    public final ArrayList<ItemKey> keys = new ArrayList<>();
    public final ArrayList<ConfigEntity> configs = new ArrayList<>();

    public RebuildWriter(Database database, SqliteDatabase connection) {
        super(database, connection);
    }

    /**
     * None of these overrides calls super, so Mapper's own handling of these items does not run;
     * each item is only kept here, in call order.
     */
    @Override
    public void insertShortcut(AppShortcut shortcut) {
        appShortcuts.add(shortcut);
    }

    @Override
    public void insertSortOrder(SortType sortType) {
        sortOrders.add(sortType);
    }

    @Override
    public void add(ItemKey key) {
        keys.add(key);
    }

    @Override
    public void write(ConfigEntity config) {
        configs.add(config);
    }
}
