package app.core;

/**
 * A format part made of one directive (a field such as HourDirective, or an event).
 */
public final class ListenerWrapper {
    public final Object directive;

    public ListenerWrapper(Object directive) {
        this.directive = directive;
    }
}
