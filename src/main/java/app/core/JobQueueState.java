package app.core;

/**
 * The job queue state component of the registry, built by ExtraRoute(25) as a factory, with no
 * dependencies; nothing calls a member of it.
 */
public final class JobQueueState {
}
