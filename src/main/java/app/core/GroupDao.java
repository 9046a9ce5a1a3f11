package app.core;

import androidx.room.RoomDatabase;

/**
 * The Feed table's DAO: a feed group's rows are FeedRows.
 */
public final class GroupDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter<FeedRow> insertAdapter = new EntityInsertAdapter<FeedRow>() {
        @Override
        protected String createQuery() {
            // A row that clashes with an existing key replaces that row instead of failing the
            // insert.
            return "INSERT OR REPLACE INTO `Feed` (`id`,`type`,`item_id`,`item_type`,`item_index`,`flags`,`upload_timestamp`) VALUES (?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SqliteStatement statement, FeedRow entity) {
            // Bind indexes start at 1 and follow the column list of the query above; changing one
            // order means changing the other.
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.type);
            statement.bindLong(3, entity.itemId);
            statement.bindLong(4, entity.itemType);
            statement.bindLong(5, entity.itemIndex);
            statement.bindLong(6, entity.flags);
            statement.bindLong(7, entity.uploadTimestamp);
        }
    };

    public GroupDao(RoomDatabase db) {
        this.db = db;
    }
}
