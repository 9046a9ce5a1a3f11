package app.core;

import java.util.ArrayDeque;

/**
 * Pairs activity results with the requests launched for them, oldest first, and finds the
 * fragment that launched each in store.
 */
public final class ResultDispatcher {
    /**
     * ArrayDeque rejects null, so every launched request added here must be non-null.
     */
    public final ArrayDeque<LaunchedRequest> launchedRequests = new ArrayDeque<>();
    public final ResultStore store = new ResultStore();
}
