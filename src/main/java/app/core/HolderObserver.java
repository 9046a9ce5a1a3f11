package app.core;

import androidx.lifecycle.Observer;

/**
 * Observer registered by a ValueHolder on an install tracker's live data; kind says which
 * holder role it serves. A change does nothing.
 */
public final class HolderObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public HolderObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Any value, null included, leaves the owner untouched.
     */
    @Override
    public void onChanged(Object value) {
    }
}
