package app.core;

/**
 * The session state component of the registry, built by ExtraRoute(21) as a factory, with no
 * dependencies; it is the scope a VerificationFlow runs in. No code calls a member of it.
 */
public final class SessionState implements VerificationScope {
}
