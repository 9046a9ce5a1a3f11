package app.core;

/**
 * The grid a list screen's apps are laid out in; nothing calls a member of it.
 */
public final class GridController {
}
