package app.core;

/**
 * The pinned shortcut manager component of the registry, built by TierRoute(22) of the
 * ShortcutQueries module, with no dependencies; no code calls a member of it.
 */
public final class PinnedShortcutManager implements BoundRepository {
}
