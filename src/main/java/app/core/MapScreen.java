package app.core;

/**
 * The map screen, registered in the startup registry; the changelog tracker holds it.
 */
public final class MapScreen {
}
