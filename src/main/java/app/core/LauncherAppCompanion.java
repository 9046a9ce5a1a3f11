package app.core;

/**
 * The companion of dralalio.launcher.core.LauncherApplication; the values built for the application
 * (its HTTP client, its worker factory) only load it.
 */
public final class LauncherAppCompanion {
    /**
     * Holds no state; building one does nothing beyond loading the class.
     */
    public LauncherAppCompanion() {
    }
}
