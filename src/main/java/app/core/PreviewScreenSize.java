package app.core;

/**
 * The measured size of the home screen a preview lays out for: its height, which the top padding
 * is worked out from.
 */
public final class PreviewScreenSize {
    public final int height;

    public PreviewScreenSize(int height) {
        this.height = height;
    }
}
