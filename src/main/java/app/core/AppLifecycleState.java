package app.core;

/**
 * The app lifecycle state component of the registry, built by ExtraRoute(28) as a factory, with no
 * dependencies; nothing calls a member of it.
 */
public final class AppLifecycleState {
}
