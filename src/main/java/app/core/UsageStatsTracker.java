package app.core;

/**
 * The app usage statistics tracker: a single of the default module (CoreDefinitions 5); no code calls a member of it.
 */
public final class UsageStatsTracker {
}
