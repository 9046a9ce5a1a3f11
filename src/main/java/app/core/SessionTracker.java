package app.core;

/**
 * The session tracker: a single of the default module (SingleDefinitions 0); no first-commit line calls a member of it.
 */
public final class SessionTracker implements BoundInterface {
}
