package app.core;

import androidx.room.RoomDatabase;

/**
 * The AppUseId table's DAO: insertAdapter adds packages that have no id yet (a known package
 * keeps its id), updateAdapter writes a row over the one with the same id.
 */
public final class LinkRecordDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter<LinkRecord> insertAdapter = new EntityInsertAdapter<LinkRecord>() {
        @Override
        protected String createQuery() {
            // nullif(?, 0) binds 0 as NULL, so the database picks the id. OR IGNORE drops the new
            // row on a constraint conflict and leaves the existing row as it is.
            return "INSERT OR IGNORE INTO `AppUseId` (`internal_id`,`package_name`) VALUES (nullif(?, 0),?)";
        }

        @Override
        protected void bind(SqliteStatement statement, LinkRecord entity) {
            // Index 1 is internal_id and index 2 is package_name, in the order of the column list.
            statement.bindLong(1, entity.internalId);
            // bindString takes the value first and the index second, unlike bindLong.
            statement.bindString(entity.packageName, 2);
        }
    };
    public final EntityInsertAdapter<LinkRecord> updateAdapter = new EntityInsertAdapter<LinkRecord>() {
        @Override
        protected String createQuery() {
            // OR REPLACE deletes the conflicting row and writes this one in its place.
            return "INSERT OR REPLACE INTO `AppUseId` (`internal_id`,`package_name`) VALUES (nullif(?, 0),?)";
        }

        @Override
        protected void bind(SqliteStatement statement, LinkRecord entity) {
            statement.bindLong(1, entity.internalId);
            statement.bindString(entity.packageName, 2);
        }
    };

    public LinkRecordDao(RoomDatabase db) {
        this.db = db;
    }
}
