package app.core;

import androidx.room.RoomDatabase;

/**
 * Removes the shortcuts that an icon restore read (flag 2, ShortcutQueries 4) before it writes them back.
 */
public final class ShortcutCleanup {
    public final RoomDatabase db;

    public ShortcutCleanup(RoomDatabase db) {
        this.db = db;
    }

    public void run() {
        UsageQuery.execute(db, false, false, connection -> {
            // SQLite treats a nonzero result as true, so this deletes every row with bit 2 set in
            // flags and leaves the rest.
            try (SqliteStatement statement = connection.prepare("DELETE FROM Shortcut WHERE flags & 2")) {
                statement.step();
            }
            return null;
        });
    }
}
