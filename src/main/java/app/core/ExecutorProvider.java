package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The context and preferences that background work runs with.
 */
public final class ExecutorProvider {
    public final Context context;
    public final SharedPreferences preferences;

    public ExecutorProvider(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
