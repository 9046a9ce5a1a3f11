package app.core;

import androidx.room.RoomDatabase;

/** The database the apps' icons are stored in (the App table). */
public final class IconDatabase {
    /**
     * Kept as given; this class adds no queries of its own.
     */
    public final RoomDatabase db;

    public IconDatabase(RoomDatabase db) {
        this.db = db;
    }
}
