package app.core;

/**
 * The cache manager component of the registry, built by TierRoute(15) with no dependencies;
 * DrawerController receives it (ProviderFactory 8) as its values. Nothing calls a
 * member of it.
 */
public final class CacheManager {
}
