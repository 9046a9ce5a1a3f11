package app.core;

/**
 * The sort controller that the glow screen is given. A secondary type under which a registered component is also resolved.
 */
public interface SortController {
}
