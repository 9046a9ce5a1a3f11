package app.core;

import androidx.room.RoomDatabase;

/**
 * The Shortcut table's DAO; its queries are the bodies in ShortcutQueries.
 */
public final class ShortcutDao {
    public final RoomDatabase db;

    public ShortcutDao(RoomDatabase db) {
        this.db = db;
    }
}
