package app.core;

import android.content.SharedPreferences;

/**
 * Facts about the current start of the launcher.
 */
public final class StartupFlags {
    private StartupFlags() {
    }

    /** True when the preferences hold nothing yet, as on the first start after installation. */
    public static boolean isFirstStart(SharedPreferences preferences) {
        // Any stored key of any type makes this false; clearing every preference makes it true
        // again.
        return preferences.getAll().isEmpty();
    }
}
