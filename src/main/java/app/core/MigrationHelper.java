package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs migration statements in the order given.
 */
public final class MigrationHelper {
    private MigrationHelper() {
    }

    public static void execAll(SupportSQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            // Stops at the first failing statement; statements run before it stay applied unless
            // the caller rolls back.
            db.execSQL(sql);
        }
    }
}
