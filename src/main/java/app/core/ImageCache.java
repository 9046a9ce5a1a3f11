package app.core;

/**
 * The image cache component of the registry, built by ExtraRoute(26) as a factory, with no
 * dependencies; nothing calls a member of it.
 */
public final class ImageCache {
}
