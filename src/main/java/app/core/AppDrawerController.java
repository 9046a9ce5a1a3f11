package app.core;

/**
 * The app drawer controller component of the registry, built by TierRoute(26) of the
 * ShortcutQueries module, with no dependencies; nothing calls a member of it.
 */
public final class AppDrawerController implements AppDrawerCallbacks {
}
