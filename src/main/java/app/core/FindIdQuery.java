package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Finds the internal_id of the NotificationChannel row of a user, package and channel id, or null
 * when there is none.
 */
public final class FindIdQuery implements Function1 {
    public final long sourceId;
    public final String channel;
    public final String summary;

    public FindIdQuery(long sourceId, String channel, String summary) {
        this.sourceId = sourceId;
        this.channel = channel;
        this.summary = summary;
    }

    @Override
    public Object invoke(Object connection) {
        // try-with-resources closes the statement even when a bind or step throws.
        try (SqliteStatement statement = ((SqliteDatabase) connection).prepare("SELECT internal_id FROM NotificationChannel WHERE user = ? AND package_name = ? AND channel_id = ?")) {
            statement.bindLong(1, sourceId);
            // bindString takes the value first and the index second, unlike bindLong.
            statement.bindString(channel, 2);
            statement.bindString(summary, 3);
            // Only the first matching row is read; no row gives null.
            return statement.step() ? Long.valueOf(statement.getLong(0)) : null;
        }
    }
}
