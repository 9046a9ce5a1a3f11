package app.core;

/**
 * The session state component of the registry, built by ExtraRoute(21) as a factory, with no
 * dependencies; no first-commit line calls a member of it.
 */
public final class SessionState {
}
