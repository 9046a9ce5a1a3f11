package app.core;

/**
 * The backup screen component of the registry, built by SingleRoute(8) with no dependencies; nothing
 * calls a member of it.
 */
public final class BackupScreen {
}
