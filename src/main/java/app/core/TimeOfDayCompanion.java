package app.core;

/**
 * The companion of {@link TimeOfDay}; it holds no members.
 */
public final class TimeOfDayCompanion {
}
