package app.core;

/**
 * An Activity row: an activity of a type that started at a time and lasted a duration, with the
 * time zone offset of its start and its flags.
 */
public final class ActivityEntity {
    public final int type;
    public final long startTime;
    /**
     * The end is startTime plus duration, in the same unit. No sign or range check is made.
     */
    public final long duration;
    public final int timeZoneOffset;
    public final int flags;

    public ActivityEntity(int type, long startTime, long duration, int timeZoneOffset, int flags) {
        this.type = type;
        this.startTime = startTime;
        this.duration = duration;
        this.timeZoneOffset = timeZoneOffset;
        this.flags = flags;
    }
}
