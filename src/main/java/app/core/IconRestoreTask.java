package app.core;

import dralalio.launcher.savesystem.Database;

/**
 * An icon pack change's restore of the icons chosen per item: its mode, the database, the cleanups
 * that empty the App and Shortcut tables before the rows are written back (this task is the sink
 * that writes them), and how many icons were restored.
 */
public final class IconRestoreTask implements RestoreSink {
    public final IconRestoreMode mode;
    public final Database database;
    public final ItemCleanup itemCleanup;
    public final ShortcutCleanup shortcutCleanup;
    public int restoredCount;

    public IconRestoreTask(IconRestoreMode mode, Database database) {
        this.mode = mode;
        this.database = database;
        // Both cleanups are built up front on the same database the rows are written back to.
        this.itemCleanup = new ItemCleanup(database);
        this.shortcutCleanup = new ShortcutCleanup(database);
    }

    /** Restores the overrides stored for the pack (DialogActionLambda 9); the number restored. */
    public int run(String iconPackKey) {
        // The task is both argument and receiver, so rows reach onItem and onShortcut;
        // restoredCount is read right after invoke returns.
        new DialogActionLambda(9, this, iconPackKey).invoke(this);
        return restoredCount;
    }

    @Override
    public void onItem(ItemRecord item) {
        // Each row is inserted through its own UsageQuery call, one at a time.
        UsageQuery.execute(database, false, false, connection -> {
            database.getItemRecordDao().insertAdapter.insert(connection, item);
            return null;
        });
    }

    @Override
    public void onShortcut(ShortcutEntity shortcut) {
        UsageQuery.execute(database, false, false, connection -> {
            database.getShortcutDao().batchHandler.insert(connection, shortcut);
            return null;
        });
    }
}
