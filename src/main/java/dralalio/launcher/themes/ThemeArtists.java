package dralalio.launcher.themes;

/**
 * The artists credited for theme wallpapers, each named after a wallpaper of theirs.
 */
public enum ThemeArtists {
    /**
     * The order fixes each constant's ordinal; reordering changes any ordinal that is stored or
     * compared.
     */
    NIGHT_PLANE,
    WALL_CAT,
    COASTAL_VILLAGE,
    NIGHT_FROG,
    RED_MOUNTAIN,
    WHITE_CLOUDS
}
