package app.core;

import kotlin.coroutines.Continuation;

/**
 * Moves a flow on from a saved state.
 */
public interface FlowDispatcher {
    /** Returns the state that follows state (null: stay), or COROUTINE_SUSPENDED when it suspends. */
    Object dispatch(SavedState state, Continuation continuation);
}
