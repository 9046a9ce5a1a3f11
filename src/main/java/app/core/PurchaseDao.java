package app.core;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The Purchase table's DAO: rows are ChannelEvents.
 */
public final class PurchaseDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter<ChannelEvent> handler = new EntityInsertAdapter<ChannelEvent>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `Purchase` (`purchase_token`,`sku`,`purchase_time`,`order_id`,`jwt`,`flags`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SqliteStatement statement, ChannelEvent entity) {
            statement.bindString(entity.source, 1);
            statement.bindString(entity.name, 2);
            statement.bindLong(3, entity.timestamp);
            statement.bindString(entity.message, 4);
            if (entity.detail == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(entity.detail, 5);
            }
            statement.bindLong(6, entity.flags);
        }
    };

    public PurchaseDao(RoomDatabase db) {
        this.db = db;
    }

    public void insert(ChannelEvent event) {
        UsageQuery.execute(db, false, true, connection -> {
            handler.handle(connection, event);
            return Unit.INSTANCE;
        });
    }

    public void insertAll(List<ChannelEvent> events) {
        UsageQuery.execute(db, false, true, connection -> {
            handler.handleAll(connection, events);
            return Unit.INSTANCE;
        });
    }

    /** Every Purchase row, in table order; the body of ActionDispatcher case 11. */
    public List<ChannelEvent> getAll() {
        return UsageQuery.execute(db, true, false, connection -> {
            SqliteStatement query = connection.rawQuery("SELECT * FROM Purchase");
            try {
                int tokenIndex = UsageQuery.getColumnIndexOrThrow(query, "purchase_token");
                int skuIndex = UsageQuery.getColumnIndexOrThrow(query, "sku");
                int timeIndex = UsageQuery.getColumnIndexOrThrow(query, "purchase_time");
                int orderIndex = UsageQuery.getColumnIndexOrThrow(query, "order_id");
                int jwtIndex = UsageQuery.getColumnIndexOrThrow(query, "jwt");
                int flagsIndex = UsageQuery.getColumnIndexOrThrow(query, "flags");
                ArrayList<ChannelEvent> list = new ArrayList<>();
                while (query.moveToNext()) {
                    list.add(new ChannelEvent(query.getString(tokenIndex), query.getString(skuIndex), query.getLong(timeIndex),
                            query.getString(orderIndex), query.isNull(jwtIndex) ? null : query.getString(jwtIndex),
                            (int) query.getLong(flagsIndex)));
                }
                return list;
            } finally {
                query.close();
            }
        });
    }

    /** Every Purchase row as its model. */
    public List<PurchaseModel> getModels() {
        ArrayList<PurchaseModel> models = new ArrayList<>();
        for (ChannelEvent event : getAll()) {
            models.add(event.toModel());
        }
        return models;
    }

    /** The body of ActionDispatcher case 13. */
    public void deleteAll() {
        UsageQuery.execute(db, false, true, connection -> {
            SqliteStatement query = connection.rawQuery("DELETE FROM Purchase");
            try {
                query.moveToNext();
                return Unit.INSTANCE;
            } finally {
                query.close();
            }
        });
    }
}
