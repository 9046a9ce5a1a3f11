package app.core;

/**
 * The header that the screen presenter is given. A secondary type under which a registered component is also resolved.
 */
public interface HeaderScreen {
}
