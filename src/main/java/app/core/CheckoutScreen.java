package app.core;

/**
 * The checkout screen component of the registry, built by PriorityRoute(10) with no dependencies;
 * no first-commit line calls a member of it.
 */
public final class CheckoutScreen implements AppInstallTracker {
}
