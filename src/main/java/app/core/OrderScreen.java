package app.core;

/**
 * The order screen component of the registry, built by PriorityRoute(11) with no dependencies;
 * nothing calls a member of it.
 */
public final class OrderScreen implements ReportBuilder {
}
