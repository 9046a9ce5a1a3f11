package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' dispatcher for blocking IO. */
public final class IoScheduler {
    public static final IoScheduler INSTANCE = new IoScheduler();

    /** Dispatchers.IO. */
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private IoScheduler() {
    }
}
