package dralalio.launcher.backend.purchase.stripe.model;

/**
 * The request for the pro licence prices.
 */
public final class PricingOverviewRequest {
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
