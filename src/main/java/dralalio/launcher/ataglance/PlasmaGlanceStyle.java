package dralalio.launcher.ataglance;

/**
 * The Plasma family of at-a-glance styles that the built-in themes use; id is the style id a theme
 * names (its constant in lower case).
 */
public enum PlasmaGlanceStyle {
    PLASMA("plasma"),
    MOODY_SUNSET("moody_sunset");

    /**
     * The stored id. Changing it stops themes naming the old id from matching.
     */
    public final String id;

    PlasmaGlanceStyle(String id) {
        this.id = id;
    }
}
