/*
 * Fixed bounds for day counts: MIN_DAY and MAX_DAY are the epoch days of the earliest and latest
 * LocalDate.
 */
package app.core;

import java.time.LocalDate;

public abstract class DateBounds {
    public static final long MAX_DAY;
    public static final long MIN_DAY;
    public static final int UNSET;

    static {
        LocalDate minDate = LocalDate.MIN;
        long minEpochDay = minDate.toEpochDay();
        // Any valid LocalDate's toEpochDay lies within MIN_DAY to MAX_DAY inclusive.
        MIN_DAY = minEpochDay;
        LocalDate maxDate = LocalDate.MAX;
        MAX_DAY = maxDate.toEpochDay();
        UNSET = 0;
    }
}
