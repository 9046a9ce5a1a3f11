package app.core;

/**
 * The statement that a query's binding block gets: binds go to the wrapped statement, and
 * anything that would run it fails.
 */
public final class StatementWrapper extends SqliteStatement {
    public final SqliteStatement delegate;

    public StatementWrapper(SqliteStatement delegate) {
        super(null, null);
        this.delegate = delegate;
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    /**
     * Value comes before index here, unlike the other bind methods; both are passed through
     * unchanged.
     */
    @Override
    public void bindString(String value, int index) {
        delegate.bindString(value, index);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    /**
     * Stepping and column lookups are refused, so a binding block cannot run or read the query;
     * only binds reach delegate.
     */
    @Override
    public boolean step() {
        throw new IllegalStateException("Only bind*() calls are allowed on the statement a binding block receives.");
    }

    @Override
    public int getColumnIndex(String name) {
        throw new IllegalStateException("Only bind*() calls are allowed on the statement a binding block receives.");
    }
}
