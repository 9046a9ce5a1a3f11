package app.core;

/**
 * A format part made of one directive (a field such as HourDirective, or an event).
 */
public final class BasicFormatPart {
    /**
     * Typed Object because a part holds either a field directive or an event.
     */
    public final Object directive;

    public BasicFormatPart(Object directive) {
        this.directive = directive;
    }
}
