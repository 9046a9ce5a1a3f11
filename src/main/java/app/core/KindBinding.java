package app.core;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Maps an item through a registry component; kind 14 turns an (app, weight) pair into the app's
 * labeled item from the AppIconProvider, or null when the app has none.
 */
public final class KindBinding implements Function1<Object, Object> {
    public final int kind;
    public final ServiceHost host;

    public KindBinding(int kind, ServiceHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke(Object item) {
        // kind is not read: item must be a Pair whose first is an AppInfo, and host an
        // AppIconProvider, or a cast throws.
        return ((AppIconProvider) host).labelFor((AppInfo) ((Pair) item).getFirst(), false);
    }
}
