package app.core;

/**
 * The update checker that CategoryLoader receives from the registry; RecentAppsStore is bound as
 * it (SwitchTask 1). Its handler writes AppUseSession rows.
 */
public interface UpdateChecker {
    /**
     * Interface fields are static, so every user shares this one adapter.
     */
    EntityInsertAdapter<AppUseSession> handler = new EntityInsertAdapter<AppUseSession>() {
        @Override
        protected String createQuery() {
            // OR REPLACE means a row clashing on a key replaces the old row instead of failing.
            return "INSERT OR REPLACE INTO `AppUseSession` (`app_id`,`start_time`,`duration`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?)";
        }

        @Override
        protected void bind(SqliteStatement statement, AppUseSession entity) {
            // Indices start at 1 and follow the column list, from 1 app_id to 5 flags.
            statement.bindLong(1, entity.appId);
            statement.bindLong(2, entity.startTime);
            statement.bindLong(3, entity.duration);
            statement.bindLong(4, entity.timeZoneOffset);
            statement.bindLong(5, entity.flags);
        }
    };
}
