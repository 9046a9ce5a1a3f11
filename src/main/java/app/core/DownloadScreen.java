package app.core;

/**
 * The download screen component of the registry, built by PriorityRoute(14) with no dependencies;
 * nothing calls a member of it.
 */
public final class DownloadScreen implements ImageLoader {
}
