package app.core;

import androidx.room.RoomDatabase;

import dralalio.launcher.notification.NotificationCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The Notification and NotificationChannel tables' DAO.
 */
public final class NotificationDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter<NotificationEntity> handler = new EntityInsertAdapter<NotificationEntity>() {
        @Override
        protected String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. A nonzero id
            // replaces the row that has it.
            return "INSERT OR REPLACE INTO `Notification` (`id`,`key_hash`,`channel_internal_id`,`post_time`,`reference_time`,`removed_time`,`time_zone_offset`,`importance`,`user_sentiment`,`removal_reason`,`category`,`flags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SqliteStatement statement, NotificationEntity entity) {
            // Indexes are 1-based and follow the column list above, so reorder both together.
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.keyHash);
            statement.bindLong(3, entity.channelInternalId);
            statement.bindLong(4, entity.postTime);
            statement.bindLong(5, entity.referenceTime);
            statement.bindLong(6, entity.removedTime);
            statement.bindLong(7, entity.timeZoneOffset);
            statement.bindLong(8, entity.importance);
            statement.bindLong(9, entity.userSentiment);
            statement.bindLong(10, entity.removalReason);
            // The category is stored as its int, and getAll reads it back with fromInt.
            statement.bindLong(11, entity.category.getAsInt());
            statement.bindLong(12, entity.flags);
        }
    };
    /** Inserts a channel row (0) or updates the one whose id the entry holds (1). */
    final EntityInsertAdapter<RuleEntry> channelInsert = channelAdapter("INSERT OR ABORT INTO `NotificationChannel` (`internal_id`,`user`,`package_name`,`channel_id`,`parent_channel_id`,`channel_name`) VALUES (nullif(?, 0),?,?,?,?,?)");
    /**
     * The same id is bound twice: once as the new internal_id and once, as parameter 7, in the
     * WHERE clause.
     */
    final EntityInsertAdapter<RuleEntry> channelUpdate = channelAdapter("UPDATE OR ABORT `NotificationChannel` SET `internal_id` = ?,`user` = ?,`package_name` = ?,`channel_id` = ?,`parent_channel_id` = ?,`channel_name` = ? WHERE `internal_id` = ?");

    public NotificationDao(RoomDatabase db) {
        this.db = db;
    }

    private static EntityInsertAdapter<RuleEntry> channelAdapter(String sql) {
        return new EntityInsertAdapter<RuleEntry>() {
            @Override
            protected String createQuery() {
                return sql;
            }

            @Override
            protected void bind(SqliteStatement statement, RuleEntry entity) {
                // For the insert, an id of 0 becomes NULL and SQLite assigns the id.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.sourceId);
                // bindString takes the value before the index, the reverse of bindLong.
                statement.bindString(entity.channel, 3);
                statement.bindString(entity.summary, 4);
                // parent_channel_id and channel_name may be NULL, so NULL is bound explicitly for
                // them.
                if (entity.parentChannelId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(entity.parentChannelId, 5);
                }
                if (entity.channelName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(entity.channelName, 6);
                }
                // Only the update has a seventh placeholder, and binding it for the insert would
                // be out of range.
                if (sql.startsWith("UPDATE")) {
                    statement.bindLong(7, entity.id);
                }
            }
        };
    }

    /**
     * Stores the record's channel, reusing the row of the same user, package and channel id, and
     * then its notification pointing at that row.
     */
    public void insert(NotificationRecord record) {
        // The channel row must be stored first, so that channelInternalId is known when the
        // notification row is written.
        UsageQuery.execute(db, false, true, new UiTaskLambda(9, this, record));
    }

    /** Every notification with its channel, by post time. */
    public List<NotificationRecord> getAll() {
        return UsageQuery.execute(db, true, false, connection -> {
            // The inner join leaves out a notification whose channel row is missing. The channel
            // columns follow the twelve Notification columns of n.*, so they start at index 12. A
            // new Notification column shifts them.
            SqliteStatement statement = connection.prepare("SELECT n.*, c.user, c.package_name, c.channel_id, c.parent_channel_id, c.channel_name FROM Notification n JOIN NotificationChannel c ON n.channel_internal_id = c.internal_id ORDER BY n.post_time ASC");
            // finally closes the statement even if reading a row throws.
            try {
                // An empty table gives an empty list, not null.
                ArrayList<NotificationRecord> list = new ArrayList<>();
                while (statement.step()) {
                    // The constructor's argument order matches the Notification column order:
                    // index 2 is channel_internal_id, kept as a long.
                    NotificationEntity rule = new NotificationEntity((int) statement.getLong(0), (int) statement.getLong(1), statement.getLong(2),
                            statement.getLong(3), statement.getLong(4), statement.getLong(5), (int) statement.getLong(6), (int) statement.getLong(7),
                            (int) statement.getLong(8), (int) statement.getLong(9), NotificationCategory.fromInt((int) statement.getLong(10)),
                            (int) statement.getLong(11));
                    // The join makes channel_internal_id equal to c.internal_id, so the entry's id
                    // is taken from the notification.
                    RuleEntry entry = new RuleEntry(rule.channelInternalId, statement.getLong(12), statement.getString(13), statement.getString(14),
                            statement.isNull(15) ? null : statement.getString(15), statement.isNull(16) ? null : statement.getString(16));
                    list.add(new NotificationRecord(rule, entry));
                }
                return list;
            } finally {
                statement.close();
            }
        });
    }
}
