package app.core;

/**
 * The sync helper that categories and recent apps are given. A secondary type under which a registered component is also resolved.
 */
public interface SyncHelper {
}
