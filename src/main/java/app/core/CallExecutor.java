package app.core;

import android.content.Context;

/**
 * Registry component built by ProviderFactory 4 from the dependencies it resolves.
 */
public final class CallExecutor implements ExecutorProvider {
    public final Context context;
    public final AppRepository appRepository;

    public CallExecutor(Context context, AppRepository appRepository) {
        this.context = context;
        this.appRepository = appRepository;
    }
}
