package dralalio.launcher.backend.purchase.stripe.model;

/**
 * One price of a pro licence offer.
 */
public final class PriceEntry {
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
