package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatchers list loads run on: io for blocking reads. */
public final class Dispatchers {
    /**
     * Dispatchers.IO is the library's shared pool for blocking work.
     */
    public final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
