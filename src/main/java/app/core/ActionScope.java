package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope a view's suspending action runs in (the first argument of a
 * suspend (ActionScope, View) handler).
 */
public interface ActionScope extends CoroutineScope {

    /** The loader (a Loader) that the action starts before it performs its work. */
    Object getLoader();
}
