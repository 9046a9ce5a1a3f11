package app.core;

import kotlin.coroutines.Continuation;

/**
 * Where a {@link ScopeHolder} takes the elements it processes from.
 */
public interface ResumeState {
    /** Returns the elements (an Iterable of Maps), or COROUTINE_SUSPENDED when it suspends. */
    Object elements(Continuation continuation);
}
