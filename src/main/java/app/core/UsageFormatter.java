package app.core;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Writes a usage time for people: hours and minutes ("2 h 5 min"), or minutes alone under an hour.
 */
public final class UsageFormatter {
    public final Context context;

    public UsageFormatter(Context context) {
        this.context = context;
    }

    /** The time in milliseconds as text; flags and mask are Kotlin default-argument residue. */
    public static Formatted format(UsageFormatter formatter, long millis, int flags, int mask) {
        // Integer division drops seconds: 59 999 ms is 0 min.
        long minutes = millis / DateUtils.MINUTE_IN_MILLIS;
        long hours = minutes / 60;
        // Example: 7 500 000 ms is 125 min, written "2 h 5 min"; 3 600 000 ms gives "1 h 0 min".
        String text = hours > 0 ? hours + " h " + (minutes % 60) + " min" : minutes + " min";
        return new Formatted(text);
    }

    /** A formatted usage time. */
    public static final class Formatted {
        public final CharSequence text;

        public Formatted(CharSequence text) {
            this.text = text;
        }
    }
}
