/*
 * Immutable pair of start and end time values with a shared unset constant.
 */
package app.core;

import androidx.media3.common.C;

public final class TimeRange {
    /**
     * Both bounds are media3's C.TIME_UNSET.
     */
    public static final TimeRange UNSET = new TimeRange(C.TIME_UNSET, C.TIME_UNSET);
    public final long endUs;
    public final long startUs;

    public TimeRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
