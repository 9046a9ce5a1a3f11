package app.core;

import java.util.ArrayList;

/**
 * The listeners of an event source in the order they subscribed; BlockDispatcher 10 hands each
 * event to them.
 */
public final class SubscriptionList {
    /**
     * ArrayList keeps the subscription order and allows the same subscription twice.
     */
    public final ArrayList entries = new ArrayList<>();
}
