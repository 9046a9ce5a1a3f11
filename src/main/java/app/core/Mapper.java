package app.core;

import dralalio.launcher.savesystem.Database;

/**
 * The writer that the database's rebuild and setup blocks are handed: the rows they make go into
 * the open transaction's connection. App and Shortcut rows are written through their DAOs' insert
 * adapters; app shortcuts, sort orders, item keys and configurations have no table in Database's
 * schema, so the owner of the transaction stores them.
 */
public abstract class Mapper {
    public final Database database;
    /**
     * Every insert uses this connection, the one the transaction is open on, so the rows commit or
     * roll back with it.
     */
    public final SqliteDatabase connection;

    protected Mapper(Database database, SqliteDatabase connection) {
        this.database = database;
        this.connection = connection;
    }

    /** Writes an App row, replacing the row with the same id. */
    public final void insert(ItemRecord record) {
        database.getItemRecordDao().insertAdapter.insert(connection, record);
    }

    /** Writes a Shortcut row, replacing the row with the same id; id 0 gets a new id. */
    public final void insertPinned(ShortcutEntity shortcut) {
        database.getShortcutDao().batchHandler.insert(connection, shortcut);
    }

    /**
     * Mapper writes none of these four itself; each subclass decides where they go.
     */
    public abstract void insertShortcut(AppShortcut shortcut);

    public abstract void insertSortOrder(SortType sortType);

    public abstract void add(ItemKey key);

    public abstract void write(ConfigEntity config);
}
