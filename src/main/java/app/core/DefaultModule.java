package app.core;

/** A value SupplierFactory hands out as is; nothing calls a member of it. */
public final class DefaultModule {
    /**
     * The sole instance; the private constructor allows no other.
     */
    public static final DefaultModule INSTANCE = new DefaultModule();

    private DefaultModule() {
    }
}
