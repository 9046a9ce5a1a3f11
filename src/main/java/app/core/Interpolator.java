package app.core;

/**
 * A time interpolator that also reports its velocity and whether it has come to rest, so an
 * animation driven by it can end once it settles.
 */
public interface Interpolator extends android.view.animation.Interpolator {

    /** The current velocity of the interpolated value. */
    float getVelocity();

    /** Whether the value has come to rest at its target. */
    boolean isSettled();
}
