package app.core;

/**
 * Format directive for the hour of the day (00 to 23), as a time format's hour field.
 */
public final class HourDirective {
}
