package app.core;

/**
 * The help screen component of the registry, built by SingleRoute(24) with no dependencies; no
 * code calls a member of it.
 */
public final class HelpScreen {
}
