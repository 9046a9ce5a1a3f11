package app.core;

import android.content.Context;

/**
 * What RequestHomeRoleAction asks the system from: the context whose role service it uses.
 */
public final class ComponentHost {
    public final Context context;

    /**
     * Holding an Activity context here keeps that Activity reachable while the host lives.
     */
    public ComponentHost(Context context) {
        this.context = context;
    }
}
