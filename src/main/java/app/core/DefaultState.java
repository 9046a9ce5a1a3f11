package app.core;

/** A fresh state SupplierFactory 3 builds on each call; nothing calls a member of it. */
public final class DefaultState {
}
