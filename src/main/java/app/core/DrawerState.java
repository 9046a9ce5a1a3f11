package app.core;

/**
 * The app drawer's state that the drawer controller is given. A secondary type under which a registered component is also resolved.
 */
public interface DrawerState {
}
