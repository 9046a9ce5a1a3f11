package app.core;

/**
 * The network state component of the registry, built by ExtraRoute(27) as a factory, with no
 * dependencies; nothing calls a member of it.
 */
public final class NetworkState {
}
