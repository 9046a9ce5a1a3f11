package app.core;

import androidx.room.RoomDatabase;

/**
 * Empties the App table before an icon restore writes its rows back.
 */
public final class ItemCleanup {
    public final RoomDatabase db;

    public ItemCleanup(RoomDatabase db) {
        this.db = db;
    }

    public void run() {
        UsageQuery.execute(db, false, false, connection -> {
            // There is no WHERE clause, so every App row goes and the restore writes into an empty
            // table.
            try (SqliteStatement statement = connection.prepare("DELETE FROM App")) {
                statement.step();
            }
            return null;
        });
    }
}
