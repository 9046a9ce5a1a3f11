package app.core;

import kotlin.coroutines.Continuation;

/**
 * Performs an item option's action, chosen by its key, for the host; suspends until done.
 */
public interface ActionRepository {
    Object perform(ActionKey key, String tag, HostState hostState, Continuation completion);
}
