package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher background work (disk, preferences) runs on.
 */
public final class CoroutineDispatchers {
    /**
     * Dispatchers.IO: a shared pool sized for blocking disk work.
     */
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
