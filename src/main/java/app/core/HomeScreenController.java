package app.core;

/**
 * The home screen controller component of the registry, built by TierRoute(25) of the
 * ShortcutQueries module, with no dependencies; nothing calls a member of it.
 */
public final class HomeScreenController implements HomeScreenCallbacks {
}
