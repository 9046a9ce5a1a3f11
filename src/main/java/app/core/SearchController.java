package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Registry component built by ProviderFactory 3 from the dependencies it resolves.
 */
public final class SearchController implements HeaderScreen {
    public final Context context;
    public final SharedPreferences preferences;
    public final AppUsageStore appUsageStore;
    public final AnalyticsTracker analyticsTracker;

    /**
     * The registry passes all four dependencies; they stay final, so a controller never switches
     * its preferences or stores.
     */
    public SearchController(Context context, SharedPreferences preferences, AppUsageStore appUsageStore, AnalyticsTracker analyticsTracker) {
        this.context = context;
        this.preferences = preferences;
        this.appUsageStore = appUsageStore;
        this.analyticsTracker = analyticsTracker;
    }
}
