package app.core;

/** A value SupplierFactory hands out as is; nothing calls a member of it. */
public final class DefaultMapper {
    /**
     * The sole instance; the private constructor allows no other.
     */
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    private DefaultMapper() {
    }
}
