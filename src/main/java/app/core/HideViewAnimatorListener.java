/*
 * Finishes a hide animation on an ImageView. When the animation ends, it makes the view invisible,
 * moves it to the rectangle's top-left corner, resets the scale to 1, restores the background
 * outline and then notifies the callback. A cancel only hides the view, restores the outline and
 * notifies, so position and scale stay wherever the animation left them.
 */
package app.core;

import android.view.View;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.RectF;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public final class HideViewAnimatorListener extends AnimatorListenerAdapter {
    public final ImageView view;
    public final RectF rect;
    public final HideCallback callback;

    public HideViewAnimatorListener(ImageView imageView, RectF rectF, HideCallback hideCallback) {
        this.view = imageView;
        this.rect = rectF;
        this.callback = hideCallback;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Invisible rather than gone, so the view keeps its layout space while hidden.
        this.view.setVisibility(View.INVISIBLE);
        // The rectangle's left and top become the view's x and y.
        this.view.setX(this.rect.left);
        this.view.setY(this.rect.top);
        this.view.setScaleX(1.0f);
        this.view.setScaleY(1.0f);
        // The outline is taken from the background again.
        this.view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        this.callback.onHidden();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.view.setVisibility(View.INVISIBLE);
        this.view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        this.callback.onHidden();
    }
}
