package app.core;

/**
 * A spacing size handed to a dialog button; the second and third constructor arguments are the
 * default-argument mask and marker.
 */
public final class Spacing {
    public final int size;

    /**
     * defaults and marker are ignored; size is kept as given.
     */
    public Spacing(int size, int defaults, Object marker) {
        this.size = size;
    }
}
