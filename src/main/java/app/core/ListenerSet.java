package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners registered with a source, in registration order; a listener is held once.
 */
public final class ListenerSet<T> {
    /**
     * Copy-on-write, so a loop over the listeners sees the list as it was when the loop began.
     */
    public final List<T> items = new CopyOnWriteArrayList<>();

    public void register(T listener) {
        if (!items.contains(listener)) {
            items.add(listener);
        }
    }
}
