package app.core;

import java.util.TimeZone;

/** A clock source with the time zone's offset from UTC in milliseconds (mode), taken when it was made. */
public abstract class ClockSettings implements ClockSource {
    /**
     * Fixed at construction, so a later zone or daylight-saving change is not reflected.
     */
    public final int mode = TimeZone.getDefault().getOffset(System.currentTimeMillis());
}
