package app.core;

import androidx.room.RoomDatabase;

/**
 * The app usage tables' DAO (AppUseSession rows by their AppUseId app); queries run on its
 * database.
 */
public final class UsageDao {
    /**
     * Queries of this DAO run on this database.
     */
    public final RoomDatabase database;

    public UsageDao(RoomDatabase database) {
        this.database = database;
    }
}
