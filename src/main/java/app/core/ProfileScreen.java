package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The profile screen with what it works from; actionContext, configStore and analyticsTracker are
 * the registry's ActionContext, ConfigStore and AnalyticsTracker.
 */
public class ProfileScreen {
    public final Object actionContext;
    public final AppRepository appRepository;
    public final Context context;
    public final SharedPreferences preferences;
    public final Object configStore;
    public final NavigationConfig navigationConfig;
    public final CoroutineScope scope;
    public final Object analyticsTracker;

    public ProfileScreen(Object actionContext, AppRepository appRepository, Context context, SharedPreferences preferences, Object configStore, NavigationConfig navigationConfig, CoroutineScope scope, Object analyticsTracker) {
        this.actionContext = actionContext;
        this.appRepository = appRepository;
        this.context = context;
        this.preferences = preferences;
        this.configStore = configStore;
        this.navigationConfig = navigationConfig;
        this.scope = scope;
        this.analyticsTracker = analyticsTracker;
    }
}
