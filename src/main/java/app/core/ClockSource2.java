package app.core;

/**
 * Adds nothing beyond ClockBase.
 */
public interface ClockSource2 extends ClockBase {
}
