package dralalio.launcher.backend.purchase.stripe.model;

/**
 * The request that buys a pro licence of one type.
 */
public final class PurchaseRequest {
    public static final Companion Companion = new Companion();

    /** Serialization companion; callers only load it. */
    public static final class Companion {
        /**
         * Private: the static field holds the only instance.
         */
        private Companion() {
        }
    }
}
