package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** Registry component built by ProviderFactory 28 from its four dependencies. */
public final class ContactsSyncer implements SyncHelper {
    public final Context context;
    public final SharedPreferences preferences;
    public final CoroutineScope scope;
    public final ExecutorProvider executors;

    /**
     * All four dependencies are stored as given; construction does no other work, so the registry
     * can build this cheaply.
     */
    public ContactsSyncer(Context context, SharedPreferences preferences, CoroutineScope scope,
            ExecutorProvider executors) {
        this.context = context;
        this.preferences = preferences;
        this.scope = scope;
        this.executors = executors;
    }
}
