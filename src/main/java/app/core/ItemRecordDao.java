package app.core;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

/**
 * The App table's DAO: rows are ItemRecords.
 */
public final class ItemRecordDao {
    public final RoomDatabase db;
    /**
     * INSERT OR REPLACE: a row whose id is already in App replaces the old one instead of failing
     * the insert.
     */
    public final EntityInsertAdapter<ItemRecord> insertAdapter = new EntityInsertAdapter<ItemRecord>() {
        @Override
        protected String createQuery() {
            // The column order here must match bind indices 1 to 19 below; adding a column means
            // adding both a placeholder and a bind.
            return "INSERT OR REPLACE INTO `App` (`id`,`package_name`,`class_name`,`user`,`flags`,`icon`,`icon_color`,`version_code`,`install_date`,`added_to_db_date`,`last_updated_date`,`label`,`normalized_label`,`categories`,`store_cat`,`usage`,`rank`,`custom_icon_id`,`section_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SqliteStatement statement, ItemRecord entity) {
            statement.bindLong(1, entity.id);
            // bindString takes the value first and the index second, unlike bindLong and bindBlob.
            statement.bindString(entity.packageName, 2);
            statement.bindString(entity.className, 3);
            statement.bindLong(4, entity.userSerial);
            statement.bindLong(5, entity.flags);
            statement.bindBlob(6, entity.iconData);
            statement.bindLong(7, entity.iconColor);
            statement.bindLong(8, entity.versionCode);
            statement.bindLong(9, entity.installDate);
            statement.bindLong(10, entity.addedToDbDate);
            statement.bindLong(11, entity.lastUpdatedDate);
            statement.bindString(entity.label, 12);
            statement.bindString(NormalizedLabelConverter.toString(entity.normalizedLabel), 13);
            statement.bindLong(14, entity.categories);
            statement.bindLong(15, entity.storeCat);
            statement.bindLong(16, entity.usage);
            statement.bindLong(17, entity.rank);
            // A null iconRef is bound as SQL NULL, because unboxing it for bindLong would throw.
            if (entity.iconRef == null) {
                statement.bindNull(18);
            } else {
                statement.bindLong(18, entity.iconRef);
            }
            statement.bindString(entity.sectionLabel, 19);
        }
    };

    /** Writes an ItemRecordPatch's columns into the App row of its id. */
    public final EntityInsertAdapter<ItemRecordPatch> updateAdapter = new EntityInsertAdapter<ItemRecordPatch>() {
        @Override
        protected String createQuery() {
            // Only these three columns change; if no row has the id, nothing is written.
            return "UPDATE `App` SET `flags` = ?, `icon` = ?, `custom_icon_id` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(SqliteStatement statement, ItemRecordPatch entity) {
            statement.bindLong(1, entity.flags);
            statement.bindBlob(2, entity.iconData);
            if (entity.iconRef == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, entity.iconRef);
            }
            // id fills the fourth placeholder, the WHERE clause, after the three SET values.
            statement.bindLong(4, entity.id);
        }
    };

    public ItemRecordDao(RoomDatabase db) {
        this.db = db;
    }

    /** Every App row, in table order. */
    public ItemRecord[] getAll() {
        return UsageQuery.execute(db, true, false, connection -> {
            // try-with-resources closes the statement once read returns or throws.
            try (SqliteStatement statement = connection.prepare("SELECT * FROM App")) {
                return read(statement);
            }
        });
    }

    /** The rows of an App query. */
    public static ItemRecord[] read(SqliteStatement statement) {
        // Indexes are found by name once, before any row, so SELECT * column order does not matter
        // and a missing column throws at once.
        int id = UsageQuery.getColumnIndexOrThrow(statement, "id");
        int packageName = UsageQuery.getColumnIndexOrThrow(statement, "package_name");
        int className = UsageQuery.getColumnIndexOrThrow(statement, "class_name");
        int user = UsageQuery.getColumnIndexOrThrow(statement, "user");
        int flags = UsageQuery.getColumnIndexOrThrow(statement, "flags");
        int icon = UsageQuery.getColumnIndexOrThrow(statement, "icon");
        int iconColor = UsageQuery.getColumnIndexOrThrow(statement, "icon_color");
        int versionCode = UsageQuery.getColumnIndexOrThrow(statement, "version_code");
        int installDate = UsageQuery.getColumnIndexOrThrow(statement, "install_date");
        int addedToDbDate = UsageQuery.getColumnIndexOrThrow(statement, "added_to_db_date");
        int lastUpdatedDate = UsageQuery.getColumnIndexOrThrow(statement, "last_updated_date");
        int label = UsageQuery.getColumnIndexOrThrow(statement, "label");
        int normalizedLabel = UsageQuery.getColumnIndexOrThrow(statement, "normalized_label");
        int categories = UsageQuery.getColumnIndexOrThrow(statement, "categories");
        int storeCat = UsageQuery.getColumnIndexOrThrow(statement, "store_cat");
        int usage = UsageQuery.getColumnIndexOrThrow(statement, "usage");
        int rank = UsageQuery.getColumnIndexOrThrow(statement, "rank");
        int customIconId = UsageQuery.getColumnIndexOrThrow(statement, "custom_icon_id");
        int sectionLabel = UsageQuery.getColumnIndexOrThrow(statement, "section_label");
        ArrayList<ItemRecord> list = new ArrayList<>();
        // step turns false when the rows run out; an empty table gives an empty array.
        while (statement.step()) {
            // Integer columns are read as long and narrowed to int, so values outside int range
            // wrap; custom_icon_id is checked with isNull so that NULL becomes null, not 0.
            list.add(new ItemRecord((int) statement.getLong(id), statement.getString(packageName), statement.getString(className),
                    statement.getLong(user), (int) statement.getLong(flags), statement.getBlob(icon), (int) statement.getLong(iconColor),
                    statement.getLong(versionCode), statement.getLong(installDate), statement.getLong(addedToDbDate),
                    statement.getLong(lastUpdatedDate), statement.getString(label),
                    NormalizedLabelConverter.fromString(statement.getString(normalizedLabel)), statement.getLong(categories),
                    (int) statement.getLong(storeCat), (int) statement.getLong(usage), (int) statement.getLong(rank),
                    statement.isNull(customIconId) ? null : statement.getLong(customIconId), statement.getString(sectionLabel)));
        }
        // The zero-length array lets toArray allocate one of the list's size.
        return list.toArray(new ItemRecord[0]);
    }

    /** The database the rows are in. */
    public RoomDatabase getDatabase() {
        return db;
    }
}
