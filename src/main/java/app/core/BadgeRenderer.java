package app.core;

import android.content.SharedPreferences;

/**
 * Registry component built by ProviderFactory 26 from the dependencies it resolves.
 */
public final class BadgeRenderer implements NotificationSource {
    public final NavigationConfig navigationConfig;
    public final SharedPreferences preferences;

    /**
     * Both dependencies are stored as given, with no null checks.
     */
    public BadgeRenderer(NavigationConfig navigationConfig, SharedPreferences preferences) {
        this.navigationConfig = navigationConfig;
        this.preferences = preferences;
    }
}
