package app.core;

/**
 * The heights, in pixels, a widget may be resized to: from min to max in steps of step.
 */
public final class HeightRange {
    /**
     * No order between min, max and step is checked here.
     */
    public final int min;
    public final int max;
    public final int step;

    public HeightRange(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
