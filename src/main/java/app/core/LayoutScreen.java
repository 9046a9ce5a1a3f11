package app.core;

/**
 * The layout screen component of the registry, built by PriorityRoute(18) with no dependencies;
 * nothing calls a member of it.
 */
public final class LayoutScreen implements LayoutStore {
}
