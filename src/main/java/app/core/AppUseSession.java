package app.core;

/**
 * An AppUseSession row: one use of the app of an AppUseId, from its start time for a duration,
 * with the time zone offset of its start and its flags.
 */
public final class AppUseSession {
    public final long appId;
    public final long startTime;
    public final long duration;
    public final int timeZoneOffset;
    public final int flags;

    /**
     * All fields are final, so a session never changes once built. timeZoneOffset belongs to
     * startTime.
     */
    public AppUseSession(long appId, long startTime, long duration, int timeZoneOffset, int flags) {
        this.appId = appId;
        this.startTime = startTime;
        this.duration = duration;
        this.timeZoneOffset = timeZoneOffset;
        this.flags = flags;
    }
}
