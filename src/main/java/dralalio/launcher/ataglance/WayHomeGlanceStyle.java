package dralalio.launcher.ataglance;

/**
 * The WayHome family of at-a-glance styles that the built-in themes use; id is the style id a theme
 * names (its constant in lower case).
 */
public enum WayHomeGlanceStyle {
    WAY_HOME("way_home"),
    COZY_SKYLINE("cozy_skyline"),
    NIGHT_PLANE("night_plane"),
    MEDITERRANEAN_VILLAGE("mediterranean_village"),
    NIGHT_FROG("night_frog"),
    WHITE_CLOUDS("white_clouds"),
    LILYPAD_RIVER("lilypad_river");

    /**
     * The stored id. Changing one stops themes naming the old id from matching it.
     */
    public final String id;

    WayHomeGlanceStyle(String id) {
        this.id = id;
    }
}
