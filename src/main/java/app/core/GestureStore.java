package app.core;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * Registry component built by ProviderFactory 22 from the dependencies it resolves.
 */
public final class GestureStore implements ActionContext {
    public final SharedPreferences preferences;
    public final CallbackDispatcher callbackDispatcher;
    public final CoroutineScope scope;

    /**
     * The dependencies are only stored; nothing is read or started during construction.
     */
    public GestureStore(SharedPreferences preferences, CallbackDispatcher callbackDispatcher, CoroutineScope scope) {
        this.preferences = preferences;
        this.callbackDispatcher = callbackDispatcher;
        this.scope = scope;
    }
}
