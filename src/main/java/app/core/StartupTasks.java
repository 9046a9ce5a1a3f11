package app.core;

/**
 * The start-up tasks: a single of the default module (CoreDefinitions 0); no code calls a member of it.
 */
public final class StartupTasks {
}
