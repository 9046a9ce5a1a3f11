package app.core;

/**
 * Schedules reminders; registered in the startup registry and given to SesameIntegration.
 */
public final class ReminderScheduler {
}
