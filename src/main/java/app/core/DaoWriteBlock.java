package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes an App row through its DAO (kind 13), replacing the row with the same id.
 */
public final class DaoWriteBlock implements Function1<SqliteDatabase, Unit> {
    public final int kind;
    public final ItemRecordDao dao;
    public final ItemRecord record;

    public DaoWriteBlock(int kind, ItemRecordDao dao, ItemRecord record) {
        this.kind = kind;
        this.dao = dao;
        this.record = record;
    }

    @Override
    public Unit invoke(SqliteDatabase connection) {
        // The insert runs on the connection handed in rather than opening its own.
        dao.insertAdapter.insert(connection, record);
        return Unit.INSTANCE;
    }
}
