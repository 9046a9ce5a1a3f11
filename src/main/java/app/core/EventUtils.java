package app.core;

/**
 * Compares the events that glance tiles cache.
 */
public final class EventUtils {
    private EventUtils() {
    }

    public static boolean isSameEvent(EventInfo a, EventInfo b) {
        if (a == null || b == null) {
            return a == b;
        }
        // Labels are not compared: the same id and times mean the same event.
        return a.id == b.id && a.range.start == b.range.start && a.range.end == b.range.end;
    }
}
