package dralalio.launcher.backend.account.play.model;

/**
 * The request that signs in with a Play purchase.
 */
public final class PlayPurchaseSignInRequest {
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
