package app.core;

/**
 * Routes between screens; the glow screen is given it. A secondary type under which a registered component is also resolved.
 */
public interface ScreenRouter {
}
