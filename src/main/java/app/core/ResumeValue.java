package app.core;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Gives the value of one element for a {@link ScopeHolder}.
 */
public interface ResumeValue {
    /** Returns the value of element, or COROUTINE_SUSPENDED when it suspends. */
    Object resolve(Map element, Continuation continuation);
}
