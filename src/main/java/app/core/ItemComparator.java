package app.core;

import java.util.Comparator;

/**
 * Orders calendar items; kind 1 orders events by their start, earliest first.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // kind is not read: both arguments must be EventInfo, or the cast throws.
        return Long.compare(((EventInfo) a).range.start, ((EventInfo) b).range.start);
    }
}
