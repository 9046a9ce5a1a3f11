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
            // OR REPLACE: a conflicting row replaces the stored one rather than failing the
            // insert.
            return "INSERT OR REPLACE INTO `Purchase` (`purchase_token`,`sku`,`purchase_time`,`order_id`,`jwt`,`flags`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SqliteStatement statement, ChannelEvent entity) {
            // bindString here takes the value first and the index second, unlike bindLong and
            // bindNull.
            statement.bindString(entity.source, 1);
            statement.bindString(entity.name, 2);
            statement.bindLong(3, entity.timestamp);
            statement.bindString(entity.message, 4);
            // detail, the jwt column, is the only one that may be bound as NULL.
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
        UsageQuery.execute(db, false, true, new UiTaskLambda(13, this, event));
    }

    public void insertAll(List<ChannelEvent> events) {
        // The list is copied, so later changes to events do not reach the insert.
        UsageQuery.execute(db, false, true, new UiTaskLambda(12, this, new ArrayList<>(events)));
    }

    /** Every Purchase row, in table order: ActionDispatcher case 11. */
    @SuppressWarnings("unchecked")
    public List<ChannelEvent> getAll() {
        return (List<ChannelEvent>) UsageQuery.execute(db, true, false, new ActionDispatcher(11));
    }

    /** Every Purchase row as its model. */
    public List<PurchaseModel> getModels() {
        ActionDispatcher toModel = new ActionDispatcher(0);
        ArrayList<PurchaseModel> models = new ArrayList<>();
        for (ChannelEvent event : getAll()) {
            // One model per row, in the same order; an empty table gives an empty list.
            models.add((PurchaseModel) toModel.invoke(event));
        }
        return models;
    }

    /** DELETE FROM Purchase: ActionDispatcher case 13. */
    public void deleteAll() {
        UsageQuery.execute(db, false, true, new ActionDispatcher(13));
    }
}
