package app.core;

/**
 * The window insets helper that AboutScreen receives from the registry; ClipboardHelper is bound
 * as it (SwitchTask 5). Its handler writes Activity rows.
 */
public interface WindowInsetsHelper {
    /**
     * An interface field, so this is one shared instance for every user of the interface.
     */
    EntityInsertAdapter<ActivityEntity> handler = new EntityInsertAdapter<ActivityEntity>() {
        @Override
        protected String createQuery() {
            // INSERT OR REPLACE: a row that clashes with an existing key replaces it instead of
            // failing the insert.
            return "INSERT OR REPLACE INTO `Activity` (`type`,`start_time`,`duration`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?)";
        }

        @Override
        protected void bind(SqliteStatement statement, ActivityEntity entity) {
            // Indices start at 1 and follow the column order of the query above.
            statement.bindLong(1, entity.type);
            statement.bindLong(2, entity.startTime);
            statement.bindLong(3, entity.duration);
            statement.bindLong(4, entity.timeZoneOffset);
            statement.bindLong(5, entity.flags);
        }
    };
}
