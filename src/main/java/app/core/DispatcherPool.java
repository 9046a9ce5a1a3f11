package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' shared dispatchers. */
public final class DispatcherPool {
    /** Dispatchers.Default, whose threads Dispatchers.IO shares. */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DispatcherPool() {
    }
}
