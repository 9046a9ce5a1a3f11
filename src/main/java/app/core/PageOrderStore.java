package app.core;

/**
 * The order of the home screen pages that the icon screen is given. A secondary type under which a registered component is also resolved.
 */
public interface PageOrderStore {
}
