package app.core;

import kotlin.jvm.functions.Function2;

/**
 * One listener of a SubscriptionList: kind is called with each event and this subscription's tag.
 */
public final class Subscription {
    /**
     * Called with the event and tag, so one function can serve several subscriptions told apart by
     * tag.
     */
    public final Function2 kind;
    public final Object tag;

    public Subscription(Function2 kind, Object tag) {
        this.kind = kind;
        this.tag = tag;
    }
}
