package dralalio.launcher.backend.purchase.stripe.model;

/**
 * The pro licence offers, by licence type.
 */
public final class PricingOverviewResponse {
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
