package dralalio.launcher.backend.account.model.google;

/**
 * The request that signs in with a Google account.
 */
public final class GoogleAuthSigninRequest {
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
