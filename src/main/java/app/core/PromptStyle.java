package app.core;

/**
 * How a prompt card draws: the color of its texts and the height of its picture.
 */
public final class PromptStyle {
    public final int textColor;
    /**
     * In pixels, written directly into the picture's layout height.
     */
    public final int imageHeight;

    public PromptStyle(int textColor, int imageHeight) {
        this.textColor = textColor;
        this.imageHeight = imageHeight;
    }
}
