package app.core;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The Shortcut table's DAO; its queries are the bodies in ShortcutQueries, and batchHandler
 * writes rows.
 */
public final class ShortcutDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter<ShortcutEntity> batchHandler = new EntityInsertAdapter<ShortcutEntity>() {
        @Override
        protected String createQuery() {
            // An id of 0 becomes NULL through nullif, so SQLite picks a new rowid. A nonzero id
            // replaces the stored row with that id.
            return "INSERT OR REPLACE INTO `Shortcut` (`id`,`package_name`,`class_name`,`user`,`shortcut_id`,`launch_intents`,`categories`,`label`,`original_label`,`normalized_label`,`flags`,`icon`,`icon_color`,`original_icon`,`original_icon_color`,`time_stamp`,`type`,`fallback_app_id`,`app_id`,`usage`,`icon_res`,`long_label`,`rank`,`icon_not_badged`,`custom_icon_id`,`section_label`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SqliteStatement statement, ShortcutEntity entity) {
            statement.bindLong(1, entity.id);
            // bindString takes the value before the index, unlike bindLong and bindNull; keep that
            // order when adding columns.
            statement.bindString(entity.packageName, 2);
            // Nullable text columns go through bindText, which binds SQL NULL instead of passing
            // null on.
            bindText(statement, 3, entity.className);
            statement.bindLong(4, entity.user);
            statement.bindString(entity.shortcutId, 5);
            statement.bindString(entity.launchIntents, 6);
            statement.bindString(entity.categories, 7);
            statement.bindString(entity.label, 8);
            bindText(statement, 9, entity.originalLabel);
            // The normalized label is stored as NormalizedLabelConverter's string form.
            statement.bindString(NormalizedLabelConverter.toString(entity.normalizedLabel), 10);
            statement.bindLong(11, entity.flags);
            statement.bindBlob(12, entity.icon);
            statement.bindLong(13, entity.iconColor);
            statement.bindBlob(14, entity.originalIcon);
            statement.bindLong(15, entity.originalIconColor);
            statement.bindLong(16, entity.timeStamp);
            statement.bindLong(17, entity.type);
            statement.bindLong(18, entity.fallbackAppId);
            statement.bindLong(19, entity.appId);
            statement.bindLong(20, entity.usage);
            bindText(statement, 21, entity.iconRes);
            bindText(statement, 22, entity.longLabel);
            statement.bindLong(23, entity.rank);
            statement.bindBlob(24, entity.iconNotBadged);
            // A null customIconId binds NULL rather than 0, so "no custom icon" stays distinct
            // from an icon id.
            if (entity.customIconId == null) {
                statement.bindNull(25);
            } else {
                statement.bindLong(25, entity.customIconId);
            }
            // Index 26 is section_label, the last column in the insert; the indexes follow the
            // column list, not the entity's field order.
            statement.bindString(entity.sectionLabel, 26);
        }
    };

    /** The ids of the shortcuts a SortOption picks, in rank order. */
    public final RankQuery handler = new RankQuery();
    /** Writes a SortResult's rank to its row. */
    public final RankUpdate sorter = new RankUpdate();

    public ShortcutDao(RoomDatabase db) {
        this.db = db;
    }

    /** The ids of the shortcuts of the option's package and user, in rank order (UiTaskLambda 22). */
    @SuppressWarnings("unchecked")
    public List<Integer> getRanked(SortOption option) {
        // Runs RankQuery.query inside UsageQuery (UiTaskLambda 22). The result list holds the ids
        // as ints.
        return (List<Integer>) UsageQuery.execute(db, true, false, new UiTaskLambda(22, this, option));
    }

    /** Stores a shortcut's new rank (UiTaskLambda 23). */
    public void setRank(SortResult result) {
        UsageQuery.execute(db, false, true, new UiTaskLambda(23, this, result));
    }

    public static final class RankQuery {
        public List<Integer> query(SqliteDatabase connection, SortOption option) {
            // Rows with equal rank come back in no fixed order.
            SqliteStatement statement = connection.prepare("SELECT id FROM Shortcut WHERE package_name = ? AND user = ? ORDER BY rank");
            try {
                statement.bindString(option.packageName, 1);
                statement.bindLong(2, option.user);
                ArrayList<Integer> ids = new ArrayList<>();
                while (statement.step()) {
                    // The id is read as a long and narrowed to int.
                    ids.add((int) statement.getLong(0));
                }
                return ids;
            } finally {
                statement.close();
            }
        }
    }

    public static final class RankUpdate {
        public void apply(SqliteDatabase connection, SortResult result) {
            SqliteStatement statement = connection.prepare("UPDATE Shortcut SET rank = ? WHERE id = ?");
            try {
                statement.bindLong(1, result.rank);
                statement.bindLong(2, result.id);
                // An id with no row updates nothing and raises no error.
                statement.execute();
            } finally {
                statement.close();
            }
        }
    }

    /**
     * Binds SQL NULL for a null value, else the string at index.
     */
    private static void bindText(SqliteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(value, index);
        }
    }
}
