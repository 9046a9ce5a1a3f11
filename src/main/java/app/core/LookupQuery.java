package app.core;

import android.database.SQLException;

import kotlin.jvm.functions.Function1;

/** Reads the row id of the shortcut with a shortcut id; fails (SQLException) when there is none. */
public final class LookupQuery implements Function1 {
    public final String shortcutId;
    public final int kind;

    public LookupQuery(String shortcutId, int kind) {
        this.shortcutId = shortcutId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object db) {
        // With LIMIT 1, if shortcut ids repeat, only the first row SQLite returns is read.
        try (SqliteStatement statement = ((SqliteDatabase) db).prepare("SELECT id FROM Shortcut WHERE shortcut_id = ? LIMIT 1")) {
            statement.bindString(shortcutId, 1);
            // No matching row throws, rather than returning a sentinel id.
            if (!statement.step()) throw new SQLException("No shortcut " + shortcutId);
            // Returned boxed as a Long, as the Function1 result.
            return statement.getLong(0);
        }
    }
}
