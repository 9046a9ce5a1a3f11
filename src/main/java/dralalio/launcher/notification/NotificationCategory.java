package dralalio.launcher.notification;

import java.util.Arrays;
import java.util.List;

/**
 * A notification's category: asString is the platform's Notification.CATEGORY_* text, asInt the
 * value stored in the Notification table's category column.
 */
public enum NotificationCategory {
    /**
     * The asInt values are stored in the database. Changing or reusing one makes existing rows
     * read as another category.
     */
    NONE("", 0),
    CALL("call", 1),
    NAVIGATION("navigation", 2),
    MESSAGE("msg", 3),
    EMAIL("email", 4),
    EVENT("event", 5),
    PROMO("promo", 6),
    ALARM("alarm", 7),
    PROGRESS("progress", 8),
    SOCIAL("social", 9),
    ERROR("err", 10),
    TRANSPORT("transport", 11),
    SYSTEM("sys", 12),
    SERVICE("service", 13),
    REMINDER("reminder", 14),
    RECOMMENDATION("recommendation", 15),
    STATUS("status", 16),
    WORKOUT("workout", 17),
    LOCATION_SHARING("location_sharing", 18),
    STOPWATCH("stopwatch", 19),
    MISSED_CALL("missed_call", 20);

    private final String asString;
    private final int asInt;

    NotificationCategory(String asString, int asInt) {
        this.asString = asString;
        this.asInt = asInt;
    }

    public String getAsString() {
        return asString;
    }

    public int getAsInt() {
        return asInt;
    }

    /**
     * A fixed-size list over a fresh array: it can be set but not added to.
     */
    public static List<NotificationCategory> getEntries() {
        return Arrays.asList(values());
    }

    /** The category stored as value; an unknown value is NONE. */
    public static NotificationCategory fromInt(int value) {
        // A linear scan over the 21 entries. A value not listed here reads as NONE rather than
        // failing.
        for (NotificationCategory category : values()) {
            if (category.asInt == value) {
                return category;
            }
        }
        return NONE;
    }
}
