package dralalio.launcher.backend.account.model.google;

/**
 * The request that attaches a Google account to the signed-in account.
 */
public final class GoogleAuthAttachAccountRequest {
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
