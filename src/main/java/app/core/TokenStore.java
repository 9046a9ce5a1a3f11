package app.core;

/**
 * The token store component of the registry, built by TierRoute(10) with no dependencies; it is
 * where VerificationFlow keeps its result. No code calls a member of it.
 */
public final class TokenStore implements VerificationResultStore {
}
