package app.core;

/**
 * Format directive that Router.sendNoop appends.
 */
public final class NoopEvent {
}
