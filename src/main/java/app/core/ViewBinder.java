package app.core;

/**
 * The view callback that navigators are handed with their host.
 */
public interface ViewBinder {
}
