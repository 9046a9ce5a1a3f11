package app.core;

/**
 * The cache of loaded icons that widgets, badges, glow screens and the push token component use. A secondary type under which a registered component is also resolved.
 */
public interface IconCache {
}
