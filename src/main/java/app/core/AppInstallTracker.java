package app.core;

/**
 * Tracks app installs for the screens and dialogs that receive it from the registry; callers work
 * with its implementation, InstallTrackerImpl.
 */
public interface AppInstallTracker {

    /**
     * Told when the toolbar search field gains (true) or loses (false) focus; a tracker that does
     * not follow the search ignores it.
     */
    default void onFocusChanged(boolean hasFocus) {
    }
}
