package app.core;

/**
 * The tutorial provider component of the registry, built by TierRoute(4) with no dependencies; no
 * first-commit line calls a member of it.
 */
public final class TutorialProvider {
}
