package app.core;

/**
 * Format directive that Router.sendCancel appends.
 */
public final class CancelEvent {
}
