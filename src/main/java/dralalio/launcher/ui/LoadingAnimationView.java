package dralalio.launcher.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading state of a card: while started it shows and its background pulses (alpha 1 to 0.3
 * and back); stopped, it is hidden.
 */
public class LoadingAnimationView extends View {
    private ObjectAnimator pulse;

    public LoadingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setVisibility(VISIBLE);
        // Built on the first start only, then reused.
        if (pulse == null) {
            pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.3f);
            // 700 ms each way: with REVERSE, one fade out and back takes 1.4 s.
            pulse.setDuration(700L);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
        }
        pulse.start();
    }

    public void stop() {
        if (pulse != null) {
            pulse.cancel();
        }
        // Cancel leaves the alpha where the pulse stopped, so it is reset to opaque for the next
        // show.
        setAlpha(1f);
        setVisibility(GONE);
    }
}
