package app.core;

import java.util.WeakHashMap;

/**
 * The overlay each owner shows.
 */
public final class OverlayRegistry {
    /**
     * Weak keys let an unreferenced owner drop out; WeakHashMap is unsynchronized, hence the
     * synchronized access.
     */
    private static final WeakHashMap<Object, Object> OVERLAYS = new WeakHashMap<>();

    private OverlayRegistry() {
    }

    /** Records overlay as owner's; null removes it. */
    public static synchronized void register(Object owner, Object overlay) {
        if (overlay == null) {
            OVERLAYS.remove(owner);
        } else {
            OVERLAYS.put(owner, overlay);
        }
    }
}
