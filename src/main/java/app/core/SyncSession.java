package app.core;

/** A user-data sync in progress: the callback its outcome is handed to. */
public final class SyncSession {
    /**
     * Fixed for the session; a new sync needs a new session.
     */
    public final ResultCallback callback;

    public SyncSession(ResultCallback callback) {
        this.callback = callback;
    }
}
