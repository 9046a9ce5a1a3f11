package app.core;

/**
 * The launcher settings that badges, categories and recent apps read. A secondary type under which a registered component is also resolved.
 */
public interface LauncherSettings {
    /** The stored flag of key, or null where none is stored. */
    Boolean getBoolean(String key);
}
