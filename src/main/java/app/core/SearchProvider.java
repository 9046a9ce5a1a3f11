package app.core;

/**
 * The search provider, registered by its class and given to CategoryLoader and GlowScreen.
 */
public final class SearchProvider implements ShortcutProvider {
}
