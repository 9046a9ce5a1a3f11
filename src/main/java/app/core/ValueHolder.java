package app.core;

/**
 * Holds a single ImageScreen that is fixed when the holder is created.
 */
public final class ValueHolder {
    public final ImageScreen value;

    public ValueHolder(ImageScreen imageScreen) {
        this.value = imageScreen;
    }
}
