package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands new item lists on to a list's store in the scope value (BlockDispatcher 11 starts
 * DeferredTask 16 there for each list).
 */
public final class ItemsUpdater {
    public final CoroutineScope value;

    public ItemsUpdater(CoroutineScope value) {
        this.value = value;
    }
}
