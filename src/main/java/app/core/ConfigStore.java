package app.core;

/**
 * The remote configuration that widgets, badges, profiles, categories and recent apps read. A secondary type under which a registered component is also resolved.
 */
public interface ConfigStore {
}
