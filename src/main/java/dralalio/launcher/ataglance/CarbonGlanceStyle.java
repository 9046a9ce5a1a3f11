package dralalio.launcher.ataglance;

/**
 * The Carbon family of at-a-glance styles that the built-in themes use; id is the style id a theme
 * names (its constant in lower case).
 */
public enum CarbonGlanceStyle {
    CARBON("carbon"),
    BLUE_MOUNTAINS("blue_mountains"),
    WHITE("white");

    /**
     * Themes refer to a style by this id, so renaming a constant must keep its id.
     */
    public final String id;

    CarbonGlanceStyle(String id) {
        this.id = id;
    }
}
