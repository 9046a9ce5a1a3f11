package dralalio.launcher.analytics;

/**
 * The revenue of each key event, by event and currency.
 */
public final class KeyEventRevenueMap {
    /**
     * A single instance, created when the class is loaded.
     */
    public static final Companion Companion = new Companion();

    /** Serialization companion; callers only load it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
