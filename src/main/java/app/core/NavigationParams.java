/*
 * Holder with final fields that groups a navigation config, an Android Context and a lazily
 * resolved host, so they travel together as one argument.
 */
package app.core;

import android.content.Context;

import kotlin.Lazy;

public final class NavigationParams {

    public final NavigationConfig config;
    public final Context context;
    public final Lazy hostLazy;

    public NavigationParams(NavigationConfig config, Context context, Lazy hostLazy) {
        this.config = config;
        this.context = context;
        this.hostLazy = hostLazy;
    }
}
