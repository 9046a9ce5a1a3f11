package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a NotificationChannel row through the DAO: branch 0 inserts it and gives its new id,
 * branch 1 updates the row whose id the entry holds.
 */
public final class InsertQuery implements Function1 {
    public final NotificationDao dao;
    public final RuleEntry entry;
    public final int branch;

    public InsertQuery(NotificationDao dao, RuleEntry entry, int branch) {
        this.dao = dao;
        this.entry = entry;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object connection) {
        if (branch == 0) {
            return dao.channelInsert.insertAndReturnId((SqliteDatabase) connection, entry);
        }
        dao.channelUpdate.insert((SqliteDatabase) connection, entry);
        return Unit.INSTANCE;
    }
}
