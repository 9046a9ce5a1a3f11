package app.core;

import java.time.Clock;

/**
 * Gives the clock that time-stamped values are read against; SYSTEM gives the system's UTC clock.
 */
public final class TimeSource {
    /**
     * A UTC clock, so stored times do not shift with the device's zone.
     */
    public static final TimeSource SYSTEM = new TimeSource(Clock.systemUTC());

    public final Clock clock;

    private TimeSource(Clock clock) {
        this.clock = clock;
    }

    public Clock getClock() {
        return clock;
    }
}
