package app.core;

import android.text.format.DateUtils;

/**
 * The next calendar event the glance tells of.
 */
public final class EventInfo {
    public final long id;
    public final LabelText label;
    public final EventTimeRange range;

    public EventInfo(long id, LabelText label, EventTimeRange range) {
        this.id = id;
        this.label = label;
        this.range = range;
    }

    /** "now" while the event runs, else how far off its start is, such as "in 5 minutes". */
    public CharSequence formatTime(long now) {
        // Any time at or past the start reads "now", and the end is not consulted.
        if (now >= range.start) {
            return "now";
        }
        // Counted in whole minutes at the finest.
        return DateUtils.getRelativeTimeSpanString(range.start, now, DateUtils.MINUTE_IN_MILLIS);
    }
}
