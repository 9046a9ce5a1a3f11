/*
 * Keeps a view visually in place when a window insets animation moves it, then lets it glide to
 * its new spot. onPrepare records the view's top before layout. onStart measures the new top and
 * translates the view back by the difference. onProgress shrinks that translation toward zero as
 * the animation runs, and onEnd clears it.
 */
package app.core;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.List;

public final class ViewOffsetCallback extends WindowInsetsAnimationCompat.Callback {
    public final int[] screenLocation = new int[2];
    public int topOnScreen;
    public final View view;
    public int offset;

    public ViewOffsetCallback(View view) {
        // DISPATCH_MODE_STOP keeps these animation callbacks from being passed on to child views.
        super(DISPATCH_MODE_STOP);
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> list) {
        for (WindowInsetsAnimationCompat animation : list) {
            // Mask 8 is the IME inset type. Only that animation drives the offset, and the first
            // match is used.
            if ((animation.getTypeMask() & 8) != 0) {
                int i = this.offset;
                float translation = AnimationUtils.lerp(i, 0.0f, animation.getInterpolatedFraction());
                this.view.setTranslationY(translation);
                break;
            }
        }
        return insets;
    }

    @Override
    public final BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat state) {
        View view = this.view;
        int[] iArr = this.screenLocation;
        view.getLocationOnScreen(iArr);
        int i = iArr[1];
        // Example: a top of 900 before layout and 600 after gives an offset of 300, which pushes
        // the view back down to where it was.
        int i2 = this.topOnScreen - i;
        this.offset = i2;
        view.setTranslationY(i2);
        return state;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        View view = this.view;
        view.getLocationOnScreen(this.screenLocation);
        // Records the top before the layout change; onStart measures against this baseline.
        this.topOnScreen = this.screenLocation[1];
    }
}
