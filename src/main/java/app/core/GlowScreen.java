package app.core;

/**
 * Registry component built by ProviderFactory 19 from the dependencies it resolves.
 */
public final class GlowScreen {
    public final ScreenRouter screenRouter;
    public final StringResolver stringResolver;
    public final ViewModelStore viewModelStore;
    public final ResourceCache resourceCache;
    public final ServiceHost serviceHost;
    public final SearchProvider searchProvider;
    public final SortController sortController;
    public final GroupStore groupStore;
    public final LabelFormatter labelFormatter;
    public final PreviewRenderer previewRenderer;
    public final TelemetryClient telemetryClient;
    public final CrashReporter crashReporter;
    public final IconCache iconCache;

    /**
     * Each parameter has its own type, so a mix-up in the factory's argument order fails to
     * compile instead of swapping dependencies.
     */
    public GlowScreen(ScreenRouter screenRouter, StringResolver stringResolver, ViewModelStore viewModelStore, ResourceCache resourceCache, ServiceHost serviceHost, SearchProvider searchProvider, SortController sortController, GroupStore groupStore, LabelFormatter labelFormatter, PreviewRenderer previewRenderer, TelemetryClient telemetryClient, CrashReporter crashReporter, IconCache iconCache) {
        // The dependencies are only stored, so the order in which they were built does not matter
        // here.
        this.screenRouter = screenRouter;
        this.stringResolver = stringResolver;
        this.viewModelStore = viewModelStore;
        this.resourceCache = resourceCache;
        this.serviceHost = serviceHost;
        this.searchProvider = searchProvider;
        this.sortController = sortController;
        this.groupStore = groupStore;
        this.labelFormatter = labelFormatter;
        this.previewRenderer = previewRenderer;
        this.telemetryClient = telemetryClient;
        this.crashReporter = crashReporter;
        this.iconCache = iconCache;
    }
}
