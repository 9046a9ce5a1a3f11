package app.core;

/**
 * The permission checker: a single of the default module (SingleDefinitions 26); no code calls a member of it.
 */
public final class PermissionChecker {
}
