package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Owner of a view that refreshes it on request, in the variant asked for, on its scope.
 */
public abstract class ViewOwner {
    /** The scope refreshes run on; null while the owner has none. */
    public CoroutineScope scopeHandle;

    /**
     * Refreshes the view in the given variant, on scopeHandle.
     */
    public abstract void refresh(int variant);
}
