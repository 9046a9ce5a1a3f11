package app.core;

/**
 * The login screen component of the registry, built by PriorityRoute(7) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class LoginScreen implements SessionStore {
}
