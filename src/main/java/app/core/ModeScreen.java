package app.core;

/**
 * The mode screen component of the registry, built by PriorityRoute(19) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class ModeScreen {
}
