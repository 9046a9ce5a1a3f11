package app.core;

/**
 * What a screen shows in its top bar: its title.
 */
public final class ScreenState {
    public final String title;

    /**
     * The arguments other than the title are placeholders of defaulted arguments, and defaultsMask
     * is the Kotlin default-argument mask of the callers; they carry no data.
     */
    public ScreenState(int unused, String title, long unusedTime, int unusedCount, int defaultsMask) {
        // Only title is kept; the other arguments are dropped, whatever values they carry.
        this.title = title;
    }
}
