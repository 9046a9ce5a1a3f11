package app.core;

/**
 * The order apps are sorted in, as the drawer controller is given it. A secondary type under which a registered component is also resolved.
 */
public interface AppSortOrder {
}
