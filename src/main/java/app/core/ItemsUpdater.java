package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * A list store whose new item lists are handed on in the scope value: BlockDispatcher 11 starts
 * DeferredTask 16 there for each list, which keeps the transformed list and tells the listeners.
 */
public abstract class ItemsUpdater extends ListStore {
    /**
     * The scope where each new list's DeferredTask runs; it is fixed for the store's life.
     */
    public final CoroutineScope value;

    protected ItemsUpdater(CoroutineScope value) {
        this.value = value;
    }
}
