package app.core;

/**
 * The launcher's shortcuts as the registry hands them out (ProviderFactory resolves this type);
 * ShortcutRepository is the one that SingleRoute(18) builds.
 */
public interface ShortcutStore {
    /** The app shortcut that ref names, or null; with includeDisabled also one that is switched off. */
    AppShortcut resolve(ShortcutRef ref, boolean includeDisabled);

    /** The app shortcuts held, as entries of their refs. */
    java.util.ArrayList getShortcuts();
}
