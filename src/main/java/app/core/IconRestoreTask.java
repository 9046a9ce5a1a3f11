package app.core;

import dralalio.launcher.savesystem.Database;

/**
 * An icon pack change's restore of the icons chosen per item: its mode, the database, the cleanups
 * that empty the App and Shortcut tables before the rows are written back, and how many icons
 * were restored.
 */
public final class IconRestoreTask {
    public final IconRestoreMode mode;
    public final Database database;
    public final ItemCleanup itemCleanup;
    public final ShortcutCleanup shortcutCleanup;
    public int restoredCount;

    public IconRestoreTask(IconRestoreMode mode, Database database) {
        this.mode = mode;
        this.database = database;
        this.itemCleanup = new ItemCleanup(database);
        this.shortcutCleanup = new ShortcutCleanup(database);
    }
}
