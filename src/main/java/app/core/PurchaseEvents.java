package app.core;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The billing host's events: each posted event goes to every listener, with the object that posted it.
 */
public final class PurchaseEvents {
    /**
     * Copy-on-write: post walks a snapshot, so a listener added during a post is not called by
     * that post.
     */
    private final CopyOnWriteArrayList<Function2<EventType, Object, Unit>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Function2<EventType, Object, Unit> listener) {
        listeners.add(listener);
    }

    public void post(EventType type, Object source) {
        // Listeners run in the order added, on the posting thread; one that throws stops the rest.
        for (Function2<EventType, Object, Unit> listener : listeners) {
            listener.invoke(type, source);
        }
    }
}
