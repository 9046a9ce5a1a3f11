package app.core;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * The current time in a zone, read each time the segment is drawn.
 */
public final class TimeSegment extends TextSegment {
    /**
     * HH is the 24-hour clock, so the time reads 21:05, not 9:05.
     */
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("HH:mm");
    public final ZoneId zone;

    public TimeSegment(ZoneId zone) {
        // The text passed up is empty; text() is overridden, so it is never shown.
        super("");
        this.zone = zone;
    }

    @Override
    public CharSequence text() {
        return FORMAT.format(LocalTime.now(zone));
    }
}
