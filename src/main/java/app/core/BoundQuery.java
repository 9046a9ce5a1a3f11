package app.core;

/**
 * A query's SQL with the binder of its arguments.
 */
public final class BoundQuery {
    public final String sql;
    public final StatementBinder binder;

    /**
     * Keeps the SQL and its binder together; neither is checked here.
     */
    public BoundQuery(String sql, StatementBinder binder) {
        this.sql = sql;
        this.binder = binder;
    }
}
