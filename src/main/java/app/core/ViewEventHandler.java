package app.core;

/**
 * Handles an event on a view; returns whether the event was consumed.
 */
public interface ViewEventHandler {
    /**
     * True consumes the event; false leaves it for other handlers.
     */
    boolean onViewEvent(ViewEvent event);
}
