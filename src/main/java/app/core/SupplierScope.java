package app.core;

/** The scope SupplierFactory's second constructor takes and does not read. */
public final class SupplierScope {
}
