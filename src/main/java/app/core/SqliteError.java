package app.core;

import android.database.SQLException;

/**
 * Raises an SQLite error code with its message.
 */
public final class SqliteError {
    private SqliteError() {
    }

    /** Throws an SQLException that names the SQLite result code, for example 5 (SQLITE_BUSY). */
    public static void fail(String message, int code) {
        // This always throws. The message puts the code first, as in "Error code: 5, message:
        // ...".
        throw new SQLException("Error code: " + code + ", message: " + message);
    }
}
