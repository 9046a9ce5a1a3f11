package app.core;

/** A value SupplierFactory hands out as is; nothing calls a member of it. */
public final class DefaultAdapter {
    /**
     * The sole instance; the private constructor allows no other.
     */
    public static final DefaultAdapter INSTANCE = new DefaultAdapter();

    private DefaultAdapter() {
    }
}
