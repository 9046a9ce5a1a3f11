package app.core;

import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Where the glance tiles take the time, date and event texts from.
 */
public interface ClockSource {
    /**
     * Local date-time without a zone; pair it with zone() to place it in time.
     */
    LocalDateTime now();

    ZoneId zone();

    boolean showDate();

    /** The date; long adds the year. */
    String formatDate(boolean longForm);

    String timeString();

    EventDetails getDetails();
}
