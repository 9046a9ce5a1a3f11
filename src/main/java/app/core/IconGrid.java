package app.core;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Registry component built by ProviderFactory 11 from the dependencies it resolves.
 */
public final class IconGrid implements PageOrderStore {
    /**
     * Being a PageOrderStore, an IconGrid can fill IconScreen's pageOrderStore.
     */
    public final ViewBinder viewBinder;
    public final Context context;
    public final HomeScreenState homeScreenState;
    public final AppRepository appRepository;
    public final CoroutineScope scope;
    public final ServiceHost serviceHost;
    public final ScreenMetrics screenMetrics;
    public final LayoutConfig layoutConfig;

    /**
     * Every dependency is stored as given and never reassigned; none is checked for null, so a
     * missing one fails only where it is used.
     */
    public IconGrid(ViewBinder viewBinder, Context context, HomeScreenState homeScreenState, AppRepository appRepository, CoroutineScope scope, ServiceHost serviceHost, ScreenMetrics screenMetrics, LayoutConfig layoutConfig) {
        this.viewBinder = viewBinder;
        this.context = context;
        this.homeScreenState = homeScreenState;
        this.appRepository = appRepository;
        this.scope = scope;
        this.serviceHost = serviceHost;
        this.screenMetrics = screenMetrics;
        this.layoutConfig = layoutConfig;
    }
}
