package app.core;

/**
 * The onboarding screen component of the registry, built by SingleRoute(5) or ExtraRoute(29)
 * (which one depends on FeatureFlags.enabled), with no dependencies; nothing calls a
 * member of it.
 */
public final class OnboardScreen {
}
