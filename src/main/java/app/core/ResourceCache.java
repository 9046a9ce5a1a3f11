package app.core;

/**
 * The cache of loaded resources that the glow screen is given. A secondary type under which a registered component is also resolved.
 */
public interface ResourceCache {
}
