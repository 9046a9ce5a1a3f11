package app.core;

import android.content.Context;

import java.util.function.Function;

import kotlin.Unit;

/**
 * The migration step that is given the application's Context (42 to 43). It runs no statements,
 * so it leaves the tables as they are.
 */
public final class ContextMigrationStep implements Function<Object, Object> {
    public final Context context;
    public final int id;

    public ContextMigrationStep(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public Object apply(Object db) {
        // Returns Unit without using db, so the step has no effect on data however often it runs.
        return Unit.INSTANCE;
    }
}
