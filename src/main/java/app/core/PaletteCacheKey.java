package app.core;

/**
 * The inputs a theme colour palette was made from: the wallpaper ID, the system accent colour, the
 * colour override and the text mode. Equal keys give equal palettes.
 */
public final class PaletteCacheKey {
    public final int wallpaperId;
    public final int accentColor;
    public final int colorOverride;
    public final int textMode;

    public PaletteCacheKey(int wallpaperId, int accentColor, int colorOverride, int textMode) {
        this.wallpaperId = wallpaperId;
        this.accentColor = accentColor;
        this.colorOverride = colorOverride;
        this.textMode = textMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof PaletteCacheKey)) {
            return false;
        }
        PaletteCacheKey other = (PaletteCacheKey) obj;
        return wallpaperId == other.wallpaperId && accentColor == other.accentColor
                && colorOverride == other.colorOverride && textMode == other.textMode;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal keys hash alike; (1, 2, 3, 4)
        // gives ((1*31+2)*31+3)*31+4 = 31810. Overflow just wraps.
        return ((wallpaperId * 31 + accentColor) * 31 + colorOverride) * 31 + textMode;
    }
}
