package app.core;

/**
 * The scales of a RemoteFontMetadata row, as UiTaskLambda's query reads them.
 */
public final class FontMetadata {
    /**
     * Stored as read; no range is checked.
     */
    public final float scale;
    public final float alphabetScale;
    public final float clockScale;

    public FontMetadata(float scale, float alphabetScale, float clockScale) {
        this.scale = scale;
        this.alphabetScale = alphabetScale;
        this.clockScale = clockScale;
    }
}
