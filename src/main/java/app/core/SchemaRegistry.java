package app.core;

/**
 * Holds the one SchemaSupport that message schemas share.
 */
public final class SchemaRegistry {
    /**
     * Built during class initialization, so it exists before any schema reads it.
     */
    public static final SchemaSupport INSTANCE = new SchemaSupport();

    private SchemaRegistry() {
    }
}
