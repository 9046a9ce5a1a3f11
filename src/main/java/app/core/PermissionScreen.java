package app.core;

/**
 * The permission screen component of the registry, built by PriorityRoute(20) with no
 * dependencies; no code calls a member of it.
 */
public final class PermissionScreen implements LauncherHost {
}
