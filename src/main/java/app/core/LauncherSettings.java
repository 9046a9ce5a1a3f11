package app.core;

/**
 * The launcher settings that badges, categories and recent apps read. A secondary type under which a registered component is also resolved.
 */
public interface LauncherSettings {
}
