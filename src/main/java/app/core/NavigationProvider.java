package app.core;

/**
 * Exposes the navigation target, lifecycle handle and saved-state store as a group.
 */
public interface NavigationProvider {
    NavigationTarget getNavigationTarget();
    LifecycleHandle getLifecycleHandle();
    SavedStateStore getSavedStateStore();
}
