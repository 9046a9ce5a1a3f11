package app.core;

/**
 * Callbacks of the home screen; the default module binds HomeScreenController under this type.
 */
public interface HomeScreenCallbacks {
}
