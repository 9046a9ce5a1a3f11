package app.core;

/**
 * The print screen component of the registry, built by PriorityRoute(16) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class PrintScreen implements ExportFormat {
}
