package app.core;

import android.os.Build;

/**
 * Build-time switches.
 */
public final class FeatureFlags {
    /** The 51 to 52 migration copies the custom icons that App and Shortcut rows mark with bit 64. */
    public static final boolean migrateIconFlags = true;
    /** The system has the home role (RoleManager, API 29), which the launcher asks for to become the default home. */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 29;

    private FeatureFlags() {
    }
}
