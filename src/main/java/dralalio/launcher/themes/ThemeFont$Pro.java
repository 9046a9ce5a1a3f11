package dralalio.launcher.themes;

/**
 * The theme font of pro themes; serialized as "neo".
 */
public final class ThemeFont$Pro {
    /**
     * The only instance; the private constructor below keeps it that way.
     */
    public static final ThemeFont$Pro INSTANCE = new ThemeFont$Pro();

    /**
     * Private, so INSTANCE stays the only value.
     */
    private ThemeFont$Pro() {
    }
}
