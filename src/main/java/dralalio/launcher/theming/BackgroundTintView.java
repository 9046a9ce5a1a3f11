package dralalio.launcher.theming;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * The home screen's background: while showTint is on it draws the tint colour over the wallpaper,
 * otherwise it draws nothing.
 */
public final class BackgroundTintView extends View {
    public final int tintColor;
    public boolean showTint;

    public BackgroundTintView(Context context, int tintColor) {
        super(context);
        this.tintColor = tintColor;
    }

    public void setShowTint(boolean showTint) {
        // Only a real change triggers a redraw.
        if (this.showTint != showTint) {
            this.showTint = showTint;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With the tint off the view draws nothing, so whatever lies behind it shows through.
        if (showTint) {
            canvas.drawColor(tintColor);
        }
    }
}
