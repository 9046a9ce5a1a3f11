package app.core;

import android.content.Context;
import dralalio.launcher.niagarald.NiagaraldManager;
import kotlinx.coroutines.CoroutineScope;

/**
 * Registry component built by ProviderFactory 12 from the dependencies it resolves.
 */
public final class AppListLoader implements AppSortOrder {
    public final Context context;
    public final AppInstallTracker appInstallTracker;
    public final ImageLoader imageLoader;
    public final NiagaraldManager niagaraldManager;
    public final IconLoader iconLoader;
    public final CoroutineScope scope;
    public final IconSizeStore iconSizeStore;
    public final ColorPalette colorPalette;
    public final ConnectionHolder connectionHolder;
    public final FeedbackStore feedbackStore;

    public AppListLoader(Context context, AppInstallTracker appInstallTracker, ImageLoader imageLoader, NiagaraldManager niagaraldManager, IconLoader iconLoader, CoroutineScope scope, IconSizeStore iconSizeStore, ColorPalette colorPalette, ConnectionHolder connectionHolder, FeedbackStore feedbackStore) {
        this.context = context;
        this.appInstallTracker = appInstallTracker;
        this.imageLoader = imageLoader;
        this.niagaraldManager = niagaraldManager;
        this.iconLoader = iconLoader;
        this.scope = scope;
        this.iconSizeStore = iconSizeStore;
        this.colorPalette = colorPalette;
        this.connectionHolder = connectionHolder;
        this.feedbackStore = feedbackStore;
    }
}
