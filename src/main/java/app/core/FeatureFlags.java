package app.core;

/**
 * Build-time switches.
 */
public final class FeatureFlags {
    /** The 51 to 52 migration copies the custom icons that App and Shortcut rows mark with bit 64. */
    public static final boolean migrateIconFlags = true;

    private FeatureFlags() {
    }
}
