package app.core;

/**
 * The search provider as the registry's second module binds it: its secondary type, so a
 * {@code get(ShortcutProvider)} gives the SearchProvider singleton.
 */
public interface ShortcutProvider {
}
