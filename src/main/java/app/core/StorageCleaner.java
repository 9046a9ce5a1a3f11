package app.core;

/**
 * The storage cleaner component of the registry, built by SingleRoute(29) with no dependencies; no
 * code calls a member of it.
 */
public final class StorageCleaner {
}
