/*
 * Repository that keeps a Context and a CallbackDispatcher and serves loads as a Flow built around
 * a LoadCoroutine.
 */
package app.core;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SettingsLoader extends RepositoryBase {
    public static final LoaderCompanion Companion = new LoaderCompanion();
    public final Context context;
    public final CallbackDispatcher prefs;

    public SettingsLoader(Context context, CallbackDispatcher dispatcher) {
        this.context = context;
        this.prefs = dispatcher;
    }

    @Override
    public final Flow loadAsync(String key, String cacheKey) {
        // The coroutine is given only this loader, so its work reaches context and prefs through
        // it; flow runs the block again for each collector.
        LoadCoroutine coroutine = new LoadCoroutine(this, null, 0);
        return FlowKt.flow(coroutine);
    }

    @Override
    public final boolean isEmptyString(String cacheKey) {
        // Null throws NullPointerException; any non-empty string, even one of spaces, gives false.
        return cacheKey.length() == 0;
    }
}
