package app.core;

/**
 * The worker state component of the registry, built by ExtraRoute(24) as a factory, with no
 * dependencies; no code calls a member of it.
 */
public final class WorkerState {
}
