package app.core;

/**
 * The launcher's shortcuts as the registry hands them out (ProviderFactory resolves this type);
 * ShortcutRepository is the one that SingleRoute(18) builds.
 */
public interface ShortcutStore {
    /** The stored shortcut that ref names, as a list entry (ShortcutRepository.resolve). */
    Object resolve(ShortcutRef ref, boolean flag);

    /**
     * The app shortcuts (LauncherApps' shortcuts, which have no table) that the store holds, as map
     * entries whose values are AppShortcuts; a store of Shortcut rows holds none.
     */
    default java.util.ArrayList getShortcuts() {
        // Each call returns a new, empty list, so a caller that adds to it changes no other
        // caller's list.
        return new java.util.ArrayList<>();
    }
}
