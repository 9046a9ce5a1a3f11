package app.core;

import dralalio.launcher.ataglance.ColorOverride;

/**
 * Tile data of the minimalist clock: colours, fonts, sizes in dp and letter spacings in em.
 */
public final class ClockTileData extends TileData {
    public final ColorOverride primaryColor;
    public final ColorOverride secondaryColor;
    public final FontStyle bodyFont;
    /**
     * Sizes are dp and need converting to pixels; spacings are em, so 0.1 at 16 dp text adds 1.6
     * dp per letter.
     */
    public final int textSize;
    public final float letterSpacing;
    public final FontStyle titleFont;
    public final int titleSize;
    public final float titleLetterSpacing;
    /**
     * Top, bottom and start padding in dp; start moves to the right in right-to-left layouts.
     */
    public final int spacingTop;
    public final int spacingBottom;
    public final int spacingStart;

    public ClockTileData(ColorOverride primaryColor, ColorOverride secondaryColor, FontStyle bodyFont, int textSize,
            float letterSpacing, FontStyle titleFont, int titleSize, float titleLetterSpacing, int spacingTop,
            int spacingBottom, int spacingStart) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.bodyFont = bodyFont;
        this.textSize = textSize;
        this.letterSpacing = letterSpacing;
        this.titleFont = titleFont;
        this.titleSize = titleSize;
        this.titleLetterSpacing = titleLetterSpacing;
        this.spacingTop = spacingTop;
        this.spacingBottom = spacingBottom;
        this.spacingStart = spacingStart;
    }
}
