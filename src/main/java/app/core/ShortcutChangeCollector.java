package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects the shortcut sync's changes: rows to write and rows to delete; apply writes them. */
public final class ShortcutChangeCollector {
    public final List<ShortcutEntity> entities = new ArrayList<>();
    public final List<ShortcutAction> actions = new ArrayList<>();

    public void addEntity(ShortcutEntity entity) {
        entities.add(entity);
    }

    public void addAction(ShortcutAction action) {
        actions.add(action);
    }

    /** Writes the collected rows and deletes the collected ones, in one transaction. */
    public void apply(ShortcutDao dao) {
        // Both lists are applied in one transaction, so a failing insert or delete leaves none of
        // the changes written.
        UsageQuery.execute(dao.db, false, true, db -> {
            // Inserts run before deletes, so a row that is both written and listed for deletion
            // ends up deleted.
            dao.batchHandler.insertAll(db, entities);
            for (ShortcutAction action : actions) {
                // Prepared once per action; the finally closes it even when step throws.
                SqliteStatement statement = db.prepare("DELETE FROM Shortcut WHERE id = ?");
                try {
                    statement.bindLong(1, action.rowId);
                    statement.step();
                } finally {
                    statement.close();
                }
            }
            return null;
        });
    }
}
