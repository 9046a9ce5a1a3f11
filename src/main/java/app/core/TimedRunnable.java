/*
 * A base Runnable that carries a changeable period in milliseconds and an enabled flag.
 */
package app.core;

public abstract class TimedRunnable implements Runnable {
    public long periodMs;
    public boolean enabled;

    public TimedRunnable(boolean enabled, long periodMs) {
        this.periodMs = periodMs;
        this.enabled = enabled;
    }
}
