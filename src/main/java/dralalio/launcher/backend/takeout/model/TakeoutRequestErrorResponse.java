package dralalio.launcher.backend.takeout.model;

/**
 * The error a data takeout request answers with.
 */
public final class TakeoutRequestErrorResponse {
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
