package app.core;

/**
 * The quick actions provider component of the registry, built by TierRoute(6) with no
 * dependencies; no code calls a member of it.
 */
public final class QuickActionsProvider {
}
