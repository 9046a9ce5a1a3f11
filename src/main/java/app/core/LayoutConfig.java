package app.core;

/**
 * The grid layout configuration that the icon grid is given. A secondary type under which a registered component is also resolved.
 */
public interface LayoutConfig {
}
