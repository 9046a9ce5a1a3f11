/*
 * Maps a time to a level. Before startTime the level is 0, during the fade-in it rises to half,
 * and once a fade-out has started it rises from 1 − endLevel to 1.
 */
package app.core;

import kotlin.ranges.RangesKt;

public final class FadeInterpolator {

    public float endLevel;

    public int fadeInDuration;

    public int fadeOutDuration;

    public long fadeOutStartTime;

    public int mode;

    public float peakLevel;

    public float startLevel;

    public long startTime;

    public long timestamp;

    public final float valueAt(long time) {
        long start = this.startTime;
        if (time < start) {
            return 0.0f;
        }
        long fadeOutStart = this.fadeOutStartTime;
        // A negative fadeOutStartTime turns the fade-out branch off. For example, with endLevel
        // 0.4, fadeOutDuration 100 and 50 elapsed: 0.5 × 0.4 + 0.6 = 0.8.
        if (fadeOutStart >= 0 && time >= fadeOutStart) {
            return (RangesKt.coerceIn(((float) (time - fadeOutStart)) / this.fadeOutDuration, 0.0f, 1.0f) * this.endLevel) + (1.0f - this.endLevel);
        }
        // For example, with fadeInDuration 200 and 100 elapsed, progress 0.5 gives 0.25. Progress
        // is clamped to 1, so the level stays at 0.5 until the fade-out starts.
        return RangesKt.coerceIn(((float) (time - start)) / this.fadeInDuration, 0.0f, 1.0f) * 0.5f;
    }
}
