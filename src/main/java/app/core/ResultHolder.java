package app.core;

/**
 * Holds the last result a load handed back.
 */
public final class ResultHolder {
    /**
     * Null until a result is set; each set replaces the last one.
     */
    public LoadResult result;
}
