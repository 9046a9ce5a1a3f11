package app.core;

/**
 * A pool of database connections that can describe its state.
 */
public interface ConnectionPool {
    /** Appends the pool's state, one line per connection. */
    void appendTo(StringBuilder builder);
}
