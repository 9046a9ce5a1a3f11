package app.core;

/**
 * The stored app groups that the glow screen is given. A secondary type under which a registered component is also resolved.
 */
public interface GroupStore {
}
