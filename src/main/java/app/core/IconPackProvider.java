package app.core;

/**
 * The icon pack source that is resolved before the icon screen is built. A secondary type under which a registered component is also resolved.
 */
public interface IconPackProvider {
}
