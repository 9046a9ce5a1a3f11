package dralalio.launcher.backend.account.email.model;

/**
 * An e-mail verification request sent to the backend.
 */
public final class VerifyEmailRequest {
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
