package app.core;

/**
 * The kinds of event the billing host posts.
 */
public enum EventType {
    /**
     * The only constant, so code switching on the type handles just this one.
     */
    PURCHASE_COMPLETE
}
