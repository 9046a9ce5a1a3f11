package app.core;

/**
 * The calendar component: a single of the default module (SingleDefinitions 18); nothing calls a member of it.
 */
public final class CalendarRepository {
}
