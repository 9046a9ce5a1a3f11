package app.core;

/**
 * The tutorial provider component of the registry, built by TierRoute(4) with no dependencies; no
 * code calls a member of it.
 */
public final class TutorialProvider {
}
