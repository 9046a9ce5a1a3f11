package dralalio.launcher.ataglance;

/**
 * The PurpleClouds family of at-a-glance styles that the built-in themes use; id is the style id a theme
 * names (its constant in lower case).
 */
public enum PurpleCloudsGlanceStyle {
    PURPLE_CLOUDS("purple_clouds"),
    DARK_FOREST_ROAD("dark_forest_road"),
    EUCALYPTUS("eucalyptus"),
    VINES("vines");

    /**
     * The stored id. Changing one stops themes naming the old id from matching.
     */
    public final String id;

    PurpleCloudsGlanceStyle(String id) {
        this.id = id;
    }
}
