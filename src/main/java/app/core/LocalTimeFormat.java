package app.core;

import kotlinx.datetime.LocalTime;
import kotlinx.datetime.format.DateTimeFormat;

/** A built kotlinx-datetime format of times of day. */
public final class LocalTimeFormat {
    /**
     * All formatting and parsing of times goes through this built format.
     */
    public final DateTimeFormat<LocalTime> format;

    public LocalTimeFormat(DateTimeFormat<LocalTime> format) {
        this.format = format;
    }
}
