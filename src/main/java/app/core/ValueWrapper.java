package app.core;

import java.util.List;

/**
 * A finished format: its parts in order.
 */
public final class ValueWrapper {
    /**
     * Order matters: parts are applied in this list's order.
     */
    public final List<Object> items;

    public ValueWrapper(List<Object> items) {
        this.items = items;
    }
}
