package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The profile screen with what it works from.
 */
public class ProfileScreen implements RatePromptController {
    public final ActionContext actionContext;
    public final AppRepository appRepository;
    public final Context context;
    public final SharedPreferences preferences;
    public final ConfigStore configStore;
    public final NavigationConfig navigationConfig;
    public final CoroutineScope scope;
    public final AnalyticsTracker analyticsTracker;

    public ProfileScreen(ActionContext actionContext, AppRepository appRepository, Context context, SharedPreferences preferences, ConfigStore configStore, NavigationConfig navigationConfig, CoroutineScope scope, AnalyticsTracker analyticsTracker) {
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
