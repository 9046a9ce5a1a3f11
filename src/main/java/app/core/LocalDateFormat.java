package app.core;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.DateTimeFormat;

/** A built kotlinx-datetime format of dates; mask is a Kotlin default mask. */
public final class LocalDateFormat {
    public final DateTimeFormat<LocalDate> format;

    /**
     * Only format is kept; mask is not stored.
     */
    public LocalDateFormat(DateTimeFormat<LocalDate> format, int mask) {
        this.format = format;
    }
}
