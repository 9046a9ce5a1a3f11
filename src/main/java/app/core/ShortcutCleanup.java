package app.core;

import androidx.room.RoomDatabase;

/**
 * Empties the Shortcut table before an icon restore writes its rows back.
 */
public final class ShortcutCleanup {
    public final RoomDatabase db;

    public ShortcutCleanup(RoomDatabase db) {
        this.db = db;
    }

    public void run() {
        UsageQuery.execute(db, false, false, connection -> {
            try (SqliteStatement statement = connection.prepare("DELETE FROM Shortcut")) {
                statement.step();
            }
            return null;
        });
    }
}
