package dralalio.launcher.categorization.source;

/**
 * Retrieving the app category database failed; kind 1 is a database that did not parse.
 */
public final class CategoryDatabaseRetrievalException extends Exception {
    public final int kind;

    /**
     * The cause stays reachable as getCause; kind says which failure this was.
     */
    public CategoryDatabaseRetrievalException(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
}
