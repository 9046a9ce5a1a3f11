package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The connection that the DAO bodies run against: each call prepares one SqliteStatement on the
 * open database. prepare, compileStatement and rawQuery are the names the bodies use for the same
 * step.
 */
public final class SqliteDatabase {
    public final SupportSQLiteDatabase db;

    public SqliteDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public SqliteStatement prepare(String sql) {
        // Each call gives a new statement. The caller closes it, or a query's cursor stays open.
        return new SqliteStatement(db, sql);
    }

    public SqliteStatement compileStatement(String sql) {
        return prepare(sql);
    }

    public SqliteStatement rawQuery(String sql) {
        return prepare(sql);
    }
}
