/*
 * Describes an interpolation that reports whether it is done and its progress, and maps an input
 * fraction.
 */
package app.core;

public interface Easing {
    boolean isDone();
    float getProgress();
    float getInterpolation(float f);
}
