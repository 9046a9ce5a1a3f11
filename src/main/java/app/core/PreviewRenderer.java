package app.core;

/**
 * Renders previews for the glow screen. A secondary type under which a registered component is also resolved.
 */
public interface PreviewRenderer {
}
