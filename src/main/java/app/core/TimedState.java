/*
 * Immutable record of a code, a timestamp and an active flag.
 */
package app.core;

public final class TimedState {
    public final long timestamp;
    public final boolean active;
    public final int code;

    /**
     * Arguments come code first, unlike the field order.
     */
    public TimedState(int code, long timestamp, boolean active) {
        this.timestamp = timestamp;
        this.active = active;
        this.code = code;
    }
}
