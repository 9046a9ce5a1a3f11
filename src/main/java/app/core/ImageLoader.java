package app.core;

/**
 * Loads images for the badge controller and the app list loader. A secondary type under which a registered component is also resolved.
 */
public interface ImageLoader {
}
