package app.core;

import android.content.SharedPreferences;

/**
 * Registry component built by ProviderFactory 16 from the dependencies it resolves.
 */
public final class CropScreen implements PreviewRenderer {
    public final ViewModelStore viewModelStore;
    public final ServiceHost serviceHost;
    public final AnalyticsTracker analyticsTracker;
    public final SharedPreferences preferences;
    public final ExportFormat exportFormat;

    /**
     * Each dependency is kept exactly as passed, nulls included; nothing is checked here.
     */
    public CropScreen(ViewModelStore viewModelStore, ServiceHost serviceHost, AnalyticsTracker analyticsTracker, SharedPreferences preferences, ExportFormat exportFormat) {
        this.viewModelStore = viewModelStore;
        this.serviceHost = serviceHost;
        this.analyticsTracker = analyticsTracker;
        this.preferences = preferences;
        this.exportFormat = exportFormat;
    }
}
