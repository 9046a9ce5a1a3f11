package app.core;

/** A value SupplierFactory hands out as is; nothing calls a member of it. */
public final class DefaultProvider {
    /**
     * The sole instance; the private constructor allows no other.
     */
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }
}
