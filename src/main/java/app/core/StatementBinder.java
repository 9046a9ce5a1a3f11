package app.core;

/**
 * Puts a query's arguments into its prepared statement.
 */
public interface StatementBinder {
    /**
     * Receives a statement to bind values into; the statement is not run here.
     */
    void bind(SqliteStatement statement);
}
