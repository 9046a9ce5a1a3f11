package app.core;

/**
 * The app list repository component of the registry, built by TierRoute(28) of the ShortcutQueries
 * module, with no dependencies; nothing calls a member of it.
 */
public final class AppListRepository implements AppListSource {
}
