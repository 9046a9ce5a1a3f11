package app.core;

/**
 * The adaptive icon shape a theme sets; pathId is its serial name, the key of its path.
 */
public enum ThemeShape {
    CIRCLE("circle"),
    SQUIRCLE("squircle"),
    ROUNDED_SQUARE("rounded_square");

    /**
     * One value serves as both serial name and path key, so the two always change together.
     */
    public final String pathId;

    ThemeShape(String pathId) {
        this.pathId = pathId;
    }
}
