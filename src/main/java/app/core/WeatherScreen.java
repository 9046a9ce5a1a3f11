package app.core;

/**
 * The weather screen component of the registry, built by TierRoute(9) with no dependencies; no
 * code calls a member of it.
 */
public final class WeatherScreen {
}
