package app.core;

import androidx.room.RoomDatabase;

/**
 * The CustomIcon table's DAO: rows are IconOverrides.
 */
public final class IconOverrideDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter<IconOverride> insertAdapter = new EntityInsertAdapter<IconOverride>() {
        @Override
        protected String createQuery() {
            // OR REPLACE: a row that clashes with an existing key replaces it instead of failing.
            // The column order fixes bind indexes 1 to 10 below.
            return "INSERT OR REPLACE INTO `CustomIcon` (`id`,`item_id`,`item_type`,`flags`,`source_ippn`,`icon_package_name`,`icon_resource_name`,`launcher_ippn`,`timestamp`,`icon_class_name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SqliteStatement statement, IconOverride entity) {
            if (entity.iconRef == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, entity.iconRef);
            }
            statement.bindLong(2, entity.itemId);
            statement.bindLong(3, entity.itemType);
            statement.bindLong(4, entity.flags);
            // bindString takes the value before the index, the reverse of bindLong and bindNull.
            statement.bindString(entity.sourceIppn, 5);
            bindNullable(statement, 6, entity.iconPackageName);
            bindNullable(statement, 7, entity.iconResourceName);
            statement.bindString(entity.launcherIppn, 8);
            statement.bindLong(9, entity.timestamp);
            bindNullable(statement, 10, entity.iconClassName);
        }
    };

    public IconOverrideDao(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Binds SQL NULL for a null string; used for the three nullable columns.
     */
    private static void bindNullable(SqliteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(value, index);
        }
    }
}
