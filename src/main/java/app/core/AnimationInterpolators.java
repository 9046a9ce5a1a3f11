package app.core;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Shared interpolators: decelerate for views sliding in, accelerate for views sliding out.
 */
public final class AnimationInterpolators {
    /**
     * Shared instances used by every animation, since both interpolators keep no per-animation
     * state.
     */
    public static final DecelerateInterpolator decelerate = new DecelerateInterpolator();
    public static final AccelerateInterpolator accelerate = new AccelerateInterpolator();

    private AnimationInterpolators() {
    }
}
