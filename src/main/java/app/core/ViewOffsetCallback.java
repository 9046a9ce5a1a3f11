package app.core;

import android.view.View;

import java.util.List;

public final class ViewOffsetCallback extends AbstractMediaState {
    public final int[] screenLocation = new int[2];
    public int topOnScreen;
    public final View view;
    public int offset;

    public ViewOffsetCallback(View view) {
        super(5);
        this.view = view;
    }

    @Override
    public final WindowInsetsState withTrackGroups(WindowInsetsState insets, List list) {
        for (InsetsAnimation animation : (List<InsetsAnimation>) list) {
            if ((animation.impl.getTypeMask() & 8) != 0) {
                int i = this.offset;
                // The translation is interpolated between the stored offset and zero by the
                // animation's current fraction.
                float translation = MathUtils.lerp(animation.impl.getInterpolatedFraction(), i, 0);
                this.view.setTranslationY(translation);
                // Only the first animation with bit 8 in its type mask drives the translation.
                break;
            }
        }
        return insets;
    }

    @Override
    public final InsetsBounds withSource(InsetsBounds state) {
        View view = this.view;
        int[] iArr = this.screenLocation;
        view.getLocationOnScreen(iArr);
        int i = iArr[1];
        // Offset is old top minus new top: a top of 500 before and 300 after gives 200, drawing
        // the view where it was.
        int i2 = this.topOnScreen - i;
        this.offset = i2;
        view.setTranslationY((float) i2);
        return state;
    }

    @Override
    public final void invalidate() {
        // Clears any translation left from the animation.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void flushQueue() {
        View view = this.view;
        view.getLocationOnScreen(this.screenLocation);
        // Records the top before the layout change; withSource measures against this baseline.
        this.topOnScreen = this.screenLocation[1];
    }
}
