/*
 * Room migration between schema versions start and end. Room calls migrate, which only forwards
 * the database to visit, where each subclass writes its own schema changes.
 */
package app.core;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class BoundedRange extends Migration {

    public final int end;
    public final int start;

    public BoundedRange(int start, int end) {
        super(start, end);
        this.start = start;
        this.end = end;
    }

    public abstract void visit(SupportSQLiteDatabase visitor);

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        visit(db);
    }
}
