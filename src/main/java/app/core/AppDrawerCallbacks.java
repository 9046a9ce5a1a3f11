package app.core;

/**
 * Callbacks of the app drawer; the default module binds AppDrawerController under this type.
 */
public interface AppDrawerCallbacks {
}
