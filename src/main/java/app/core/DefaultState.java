package app.core;

/** A fresh state SupplierFactory 3 builds on each call; no first-commit line calls a member of it. */
public final class DefaultState {
}
