package dralalio.launcher.ataglance;

/**
 * The stored form of the vertical clock style; its color overrides use ColorOverride's serializer.
 */
public final class VerticalClockStyle$Serialized {
    public static final Companion Companion = new Companion();

    /** Serialization companion; callers only load it. */
    public static final class Companion {
        /**
         * Private: Companion exists only as the static instance.
         */
        private Companion() {
        }
    }
}
