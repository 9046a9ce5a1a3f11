package dralalio.launcher.play_store;

/**
 * The install referrer details reported by the Play Store.
 */
public final class ReferrerDetails {
    /**
     * The single companion instance; its constructor is private, so no other can be made.
     */
    public static final Companion Companion = new Companion();

    /** Serialization companion; callers only load it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
