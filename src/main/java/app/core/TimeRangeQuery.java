package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A query body run on the database's connection over a time range; kind 8 reads the app use
 * sessions started from start to end, newest first, as UsageRecords.
 */
public final class TimeRangeQuery implements Function1<SqliteDatabase, Object> {
    public final int kind;
    public final long start;
    public final long end;

    public TimeRangeQuery(int kind, long start, long end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object invoke(SqliteDatabase connection) {
        // Both bounds are inclusive, and a start after end gives an empty array; the inner join
        // drops sessions with no AppUseId row.
        try (SqliteStatement statement = connection.prepare("SELECT s.start_time, i.package_name FROM AppUseSession s JOIN AppUseId i ON s.app_id = i.internal_id WHERE s.start_time >= ? AND s.start_time <= ? ORDER BY s.start_time DESC")) {
            statement.bindLong(1, start);
            statement.bindLong(2, end);
            ArrayList<UsageRecord> list = new ArrayList<>();
            // The statement is closed by try-with-resources even when stepping throws.
            while (statement.step()) {
                list.add(new UsageRecord(statement.getLong(0), new AppInfo(statement.getString(1))));
            }
            // No matching rows gives an empty array, never null.
            return list.toArray(new UsageRecord[0]);
        }
    }
}
