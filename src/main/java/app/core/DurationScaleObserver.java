/*
 * Holds a duration-scale listener for its owner and detaches it from ValueAnimator on request.
 */
package app.core;

import android.animation.ValueAnimator;

public final class DurationScaleObserver {
    public ValueAnimator.DurationScaleChangeListener listener;
    public final ScaleOwner owner;

    public DurationScaleObserver(ScaleOwner owner) {
        this.owner = owner;
    }

    public final boolean unregister() {
        // Returns the platform's result and always leaves listener null afterwards.
        boolean result = ValueAnimator.unregisterDurationScaleChangeListener(listener);
        listener = null;
        return result;
    }

}
