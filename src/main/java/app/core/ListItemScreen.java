package app.core;

/**
 * Registry component built by ProviderFactory 13; it takes no dependencies.
 */
public final class ListItemScreen implements ViewBinder {
}
