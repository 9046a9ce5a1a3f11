package app.core;

/**
 * The writer and reader connection pools of a database.
 */
public final class ConnectionPools {
    public final ConnectionPool writerPool;
    public final ConnectionPool readerPool;

    /**
     * Writer first, then reader; both have the same type, so swapping them compiles.
     */
    public ConnectionPools(ConnectionPool writerPool, ConnectionPool readerPool) {
        this.writerPool = writerPool;
        this.readerPool = readerPool;
    }
}
