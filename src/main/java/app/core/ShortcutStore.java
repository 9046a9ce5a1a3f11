package app.core;

/**
 * The launcher's shortcuts as the registry hands them out (ProviderFactory resolves this type);
 * ShortcutRepository is the one that SingleRoute(18) builds.
 */
public interface ShortcutStore {
}
