package app.core;

/** A value SupplierFactory hands out as is; nothing calls a member of it. */
public final class DefaultResolver {
    /**
     * The sole instance; the private constructor allows no other.
     */
    public static final DefaultResolver INSTANCE = new DefaultResolver();

    private DefaultResolver() {
    }
}
