package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.function.Function;

/**
 * The migration from one version to another that runs one step on the database.
 */
public final class MigrationSpec extends BoundedRange {
    public final Function<Object, Object> step;

    public MigrationSpec(int start, int end, Function<Object, Object> step) {
        super(start, end);
        this.step = step;
    }

    @Override
    public void visit(SupportSQLiteDatabase db) {
        // The database is passed to step as an Object, and step's return value is discarded.
        step.apply(db);
    }
}
