package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Reads the App row with the given id (kind 12), or null.
 */
public final class QueryByIdBlock implements Function1<SqliteDatabase, ItemRecord> {
    public final int id;
    public final int kind;

    public QueryByIdBlock(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public ItemRecord invoke(SqliteDatabase connection) {
        // Try-with-resources closes the statement even if reading throws. Only the first row is
        // returned, and null when there is none.
        try (SqliteStatement statement = connection.prepare("SELECT * FROM App WHERE id = ?")) {
            statement.bindLong(1, id);
            ItemRecord[] rows = ItemRecordDao.read(statement);
            return rows.length > 0 ? rows[0] : null;
        }
    }
}
