package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout whose content is drawn shifted down by its overscroll, so a pull past the edge
 * stretches like a rubber band; a spring brings the overscroll back to 0.
 */
public class RubberBandLayout extends FrameLayout {
    private float overscroll;

    public RubberBandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getOverscroll() {
        return overscroll;
    }

    public void setOverscroll(float overscroll) {
        // Stores the offset only; it shows from the next draw.
        this.overscroll = overscroll;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Save and restore keep the shift to the children: an overscroll of 40 draws them 40 px
        // lower.
        canvas.save();
        canvas.translate(0f, overscroll);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
