package app.core;

/**
 * The key of a font row of the font chooser: built-in, custom or remote.
 */
public abstract class FontKey {
}
