package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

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

    /**
     * Asks for a rating with the given probability (0 never, 1 always): opens the launcher's page in
     * the store app, or nothing when no store can open it.
     */
    public final void promptRating(double probability) {
        // Math.random() lies in [0, 1). A probability of 0 or below always returns, 1 or above
        // never does, and 0.25 asks about once in four calls.
        if (Math.random() >= probability) {
            return;
        }
        // NEW_TASK is required because context need not be an activity. The market: URI opens in
        // whichever store app handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no store app to rate in
        }
    }
}
