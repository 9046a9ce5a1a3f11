package dralalio.launcher.secretcmd;

/**
 * The usage data a debug secret command prints: one entry per item.
 */
public final class SecretCommandHelper$runCommandInternal$DebugUsageData {
    /**
     * A single instance, made when the class loads; it holds no state.
     */
    public static final Companion Companion = new Companion();

    /** Serialization companion; callers only load it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
