package app.core;

/**
 * The stored home screen layout that the dock controller is given. A secondary type under which a registered component is also resolved.
 */
public interface LayoutStore {
}
