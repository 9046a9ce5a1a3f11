package app.core;

/**
 * The print screen component of the registry, built by PriorityRoute(16) with no dependencies; no
 * code calls a member of it.
 */
public final class PrintScreen implements ExportFormat {
}
