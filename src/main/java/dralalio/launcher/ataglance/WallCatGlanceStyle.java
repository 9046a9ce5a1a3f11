package dralalio.launcher.ataglance;

/**
 * The WallCat family of at-a-glance styles that the built-in themes use; id is the style id a theme
 * names (its constant in lower case).
 */
public enum WallCatGlanceStyle {
    WALL_CAT("wall_cat"),
    RED_MOUNTAIN("red_mountain"),
    BLUE_SMOKE("blue_smoke");

    /**
     * The stored id. Changing one stops matching themes that name it.
     */
    public final String id;

    WallCatGlanceStyle(String id) {
        this.id = id;
    }
}
