package app.core;

/**
 * What an at-a-glance tile shows, built from the saved clock style; each tile takes its own kind.
 */
public abstract class TileData {
}
