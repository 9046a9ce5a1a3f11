package app.core;

/**
 * The icon loader that the app list loader receives from the registry.
 */
public final class IconLoader implements BoundApi {
}
