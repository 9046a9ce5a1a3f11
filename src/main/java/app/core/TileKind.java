package app.core;

/**
 * The kinds of home screen tiles a preview shows.
 */
public enum TileKind {
    /**
     * The only kind, so every preview tile takes it.
     */
    DEFAULT
}
