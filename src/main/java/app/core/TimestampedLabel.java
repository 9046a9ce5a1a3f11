/*
 * Records a label together with the moment it was created.
 */
package app.core;

import android.os.SystemClock;

public final class TimestampedLabel {
    public final String label;
    public final long creationTimeMillis;

    public TimestampedLabel(TimeSource timeSource, String str) {
        this.label = str;
        timeSource.getClock();
        // elapsedRealtime counts milliseconds since boot, including sleep, so changes to the wall
        // clock do not shift it.
        this.creationTimeMillis = SystemClock.elapsedRealtime();
    }
}
