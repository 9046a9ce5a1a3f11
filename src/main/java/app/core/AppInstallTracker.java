package app.core;

/**
 * Tracks app installs for the screens and dialogs that receive it from the registry; callers work
 * with its implementation, InstallTrackerImpl.
 */
public interface AppInstallTracker {
}
