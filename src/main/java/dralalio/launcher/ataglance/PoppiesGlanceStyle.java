package dralalio.launcher.ataglance;

/**
 * The Poppies family of at-a-glance styles that the built-in themes use; id is the style id a theme
 * names (its constant in lower case).
 */
public enum PoppiesGlanceStyle {
    POPPIES("poppies"),
    DUNE("dune"),
    SHORE("shore"),
    FOREST("forest"),
    MOUNTAIN_PATH("mountain_path");

    /**
     * The stored id. Changing one stops themes naming the old id from matching.
     */
    public final String id;

    PoppiesGlanceStyle(String id) {
        this.id = id;
    }
}
