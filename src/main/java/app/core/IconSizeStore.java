package app.core;

/**
 * The icon size filter that expandable items match their children against; also bound as a
 * secondary type of a registered component.
 */
public interface IconSizeStore {
}
