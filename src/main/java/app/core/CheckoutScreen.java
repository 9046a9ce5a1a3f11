package app.core;

/**
 * The checkout screen component of the registry, built by PriorityRoute(10) with no dependencies.
 * It is the registry's AppInstallTracker, whose callers work with it as an InstallTrackerImpl.
 */
public final class CheckoutScreen extends InstallTrackerImpl {
}
