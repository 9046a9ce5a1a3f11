package app.core;

/**
 * Writes entities of one table through its INSERT statement: createQuery gives the SQL and bind
 * puts one entity's values into the statement.
 */
public abstract class EntityInsertAdapter<T> {

    protected abstract String createQuery();

    protected abstract void bind(SqliteStatement statement, T entity);

    public final void insert(SqliteDatabase connection, T entity) {
        // try-with-resources closes the statement even when bind or step throws.
        try (SqliteStatement statement = connection.prepare(createQuery())) {
            bind(statement, entity);
            statement.step();
        }
    }

    public final long insertAndReturnId(SqliteDatabase connection, T entity) {
        insert(connection, entity);
        // last_insert_rowid is kept per connection, so it must run on the same connection, right
        // after the insert.
        try (SqliteStatement statement = connection.prepare("SELECT last_insert_rowid()")) {
            // -1 when the query returns no row.
            return statement.step() ? statement.getLong(0) : -1L;
        }
    }

    public final void insertAll(SqliteDatabase connection, Iterable<? extends T> entities) {
        // A failure stops the loop, and rows already inserted stay written.
        for (T entity : entities) {
            insert(connection, entity);
        }
    }

    /** Callers name the insert also handle and handleAll. */
    public final void handle(SqliteDatabase connection, T entity) {
        insert(connection, entity);
    }

    public final void handleAll(SqliteDatabase connection, Iterable<? extends T> entities) {
        insertAll(connection, entities);
    }
}
