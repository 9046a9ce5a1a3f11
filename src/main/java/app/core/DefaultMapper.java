package app.core;

/** A value SupplierFactory hands out as is; no first-commit line calls a member of it. */
public final class DefaultMapper {
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    private DefaultMapper() {
    }
}
