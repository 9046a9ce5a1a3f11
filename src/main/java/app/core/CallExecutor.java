package app.core;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Registry component built by ProviderFactory 4 from the dependencies it resolves; bound as the
 * ExecutorProvider, it runs background work with the context's default preferences.
 */
public final class CallExecutor extends ExecutorProvider {
    public final AppRepository appRepository;

    public CallExecutor(Context context, AppRepository appRepository) {
        // Takes the context's default preferences, the same file PreferenceManager hands out
        // elsewhere for this context.
        super(context, PreferenceManager.getDefaultSharedPreferences(context));
        this.appRepository = appRepository;
    }
}
