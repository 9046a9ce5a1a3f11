package app.core;

/**
 * Format directive for the minute of the hour (00 to 59), as a time format's minute field.
 */
public final class MinuteDirective {
}
