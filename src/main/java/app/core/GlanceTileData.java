package app.core;

import dralalio.launcher.ataglance.ColorOverride;

/**
 * Tile data of the day-of-week glance: the day's text size in dp, its style, an optional style
 * for the other texts and optional colours.
 */
public final class GlanceTileData extends TileData {
    /**
     * In dp; must be converted with the display density before use as a pixel size.
     */
    public final float textSize;
    public final TextStyleData baseStyle;
    public final TextStyleData styleOverride;
    public final ColorOverride textColor;
    public final ColorOverride separatorColor;

    /**
     * Nothing is checked; the optional style and colours are stored as null when unset.
     */
    public GlanceTileData(float textSize, TextStyleData baseStyle, TextStyleData styleOverride,
            ColorOverride textColor, ColorOverride separatorColor) {
        this.textSize = textSize;
        this.baseStyle = baseStyle;
        this.styleOverride = styleOverride;
        this.textColor = textColor;
        this.separatorColor = separatorColor;
    }
}
