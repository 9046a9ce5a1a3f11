package app.core;

/**
 * The session tracker: a single of the default module (SingleDefinitions 0); no code calls a member of it.
 */
public final class SessionTracker implements BoundInterface {
}
