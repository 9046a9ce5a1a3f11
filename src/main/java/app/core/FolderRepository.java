package app.core;

/**
 * The folders component: a single of the default module (SingleDefinitions 12); nothing calls a member of it.
 */
public final class FolderRepository {
}
