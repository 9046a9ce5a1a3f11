package app.core;

/**
 * Schedules the background work of the category loader. A secondary type under which a registered component is also resolved.
 */
public interface WorkScheduler {
}
