package app.core;

/**
 * The font screen component of the registry, built by PriorityRoute(29) with no dependencies; no
 * code calls a member of it.
 */
public final class FontScreen implements ResourceCache {
}
