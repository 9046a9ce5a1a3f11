package app.core;

/**
 * The onboarding manager component of the registry, built by TierRoute(24) of the ShortcutQueries
 * module, with no dependencies; no first-commit line calls a member of it.
 */
public final class OnboardingManager implements BoundHandler {
}
