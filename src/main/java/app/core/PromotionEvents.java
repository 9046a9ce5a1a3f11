package app.core;

import java.util.EnumMap;
import java.util.Map;

/**
 * The promotion host's event bus: the latest payload dispatched for each promotion type waits in
 * {@link #pending} for the host to show it.
 */
public final class PromotionEvents {
    public final Map<PromotionType, Object> pending = new EnumMap<>(PromotionType.class);

    public synchronized void dispatch(PromotionType type, Object payload) {
        pending.put(type, payload);
    }
}
