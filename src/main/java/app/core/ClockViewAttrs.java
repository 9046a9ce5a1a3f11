package app.core;

import dralalio.launcher.R;

/**
 * Styleable attribute sets of the clock views.
 */
public final class ClockViewAttrs {
    /** 0 cutout size, 1 primary colour, 2 secondary colour, 3 text size. */
    public static final int[] OVERLAP_CLOCK_VIEW = R.styleable.OverlapClockView;

    /**
     * Index the TypedArray from obtainStyledAttributes with the positions noted above.
     */
    private ClockViewAttrs() {
    }
}
