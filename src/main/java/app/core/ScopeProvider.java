package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * The owner of the coroutine scope that a slot's jobs run in.
 */
public final class ScopeProvider {
    /**
     * Set once; every job of the slot runs in this same scope.
     */
    public final CoroutineScope scope;

    public ScopeProvider(CoroutineScope scope) {
        this.scope = scope;
    }
}
