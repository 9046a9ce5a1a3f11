package dralalio.launcher.themes;

/**
 * The theme font used when a theme names none; serialized as "default".
 */
public final class ThemeFont$Default {
    /**
     * The only instance, so identity comparison is enough.
     */
    public static final ThemeFont$Default INSTANCE = new ThemeFont$Default();

    private ThemeFont$Default() {
    }
}
