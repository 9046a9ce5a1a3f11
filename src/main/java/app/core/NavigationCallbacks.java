/*
 * Callbacks a navigation host implements for transitions, back requests and route resolution that
 * takes a coroutine Continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface NavigationCallbacks {

    void onTransition(TransitionRequest request, TransitionResult result);

    boolean onBackRequested();

    Object resolveRoute(kotlin.Function function, Continuation route);
}
