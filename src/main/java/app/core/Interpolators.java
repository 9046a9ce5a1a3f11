package app.core;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * The interpolators of fades: a fade-in slows as it ends, a fade-out speeds up as it goes.
 */
public final class Interpolators {
    public static final Interpolator FADE_IN = new DecelerateInterpolator();
    public static final Interpolator FADE_OUT = new AccelerateInterpolator();
    /** The curves of things that come in and go out. */
    public static final Interpolator enter = FADE_IN;
    public static final Interpolator exit = FADE_OUT;
    /** The curve a view animation has by default: it speeds up, then slows down. */
    public static final Interpolator DEFAULT = new AccelerateDecelerateInterpolator();

    private Interpolators() {
    }
}
