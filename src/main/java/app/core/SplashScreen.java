package app.core;

/**
 * The splash screen component of the registry, built by SingleRoute(13) with no dependencies; no
 * code calls a member of it.
 */
public final class SplashScreen {
}
