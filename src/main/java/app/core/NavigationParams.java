package app.core;

import android.content.Context;

/**
 * Holds a config, an Android context and the host's lazy state for a single navigation.
 */
public final class NavigationParams {

    public final NavigationConfig config;
    public final Context context;
    public final HostStateLazy hostLazy;

    public NavigationParams(NavigationConfig config, Context context, HostStateLazy hostLazy) {
        this.config = config;
        this.context = context;
        this.hostLazy = hostLazy;
    }
}
