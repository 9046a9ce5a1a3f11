package app.core;

/**
 * The session tracker: a single of the default module (SingleDefinitions 0, bound also as BoundInterface); no first-commit line calls a member of it.
 */
public final class SessionTracker {
}
