package app.core;

import android.content.Context;

/**
 * Holds the context that resource lookups read from.
 */
public final class ContextHolder {
    public final Context context;

    /**
     * An Activity context held here stays reachable as long as the holder.
     */
    public ContextHolder(Context context) {
        this.context = context;
    }
}
