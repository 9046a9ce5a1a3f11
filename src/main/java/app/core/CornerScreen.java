package app.core;

/**
 * The handler a ConfigHolder bundles; only named there.
 */
public interface CornerScreen {
}
