package app.core;

/**
 * Adds nothing beyond ClockSource.
 */
public interface ClockSource2 extends ClockSource {
}
