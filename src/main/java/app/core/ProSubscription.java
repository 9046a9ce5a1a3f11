package app.core;

/**
 * A Pro subscription; purchase is the paid purchase behind it, null while none is.
 */
public final class ProSubscription {
    /**
     * Fixed at construction, so a subscription never gains a purchase later.
     */
    public final Object purchase;

    public ProSubscription(Object purchase) {
        this.purchase = purchase;
    }
}
