package app.core;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;
import androidx.dynamicanimation.animation.SpringAnimation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The sheet's pop-in: its content fades in on a SpringInterpolator, scales from 0.9 to 1 on the
 * springy pop once it is laid out, and its elevation springs up (PropertyBinder 0). mask is the default-argument
 * mask of the call.
 */
public final class PopAnimationTask implements Function2<Object, Object, Object> {
    public final ItemOptionsSheet sheet;

    public PopAnimationTask(ItemOptionsSheet sheet, Continuation completion, int mask) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        View content = (View) sheet.recyclerView.getParent();
        SpringInterpolator fade = new SpringInterpolator();
        fade.mass = 200.0;
        fade.stiffness = 1f;
        fade.damping = 14.0;
        fade.target = 1.0;
        fade.threshold = 0.001f;
        content.setAlpha(0f);
        content.animate().alpha(1f).setDuration(500).setInterpolator(fade);
        content.setScaleX(0.9f);
        content.setScaleY(0.9f);
        // The pop's velocity comes from the content's size, so it waits for the first layout.
        OneShotPreDrawListener.add(content, () -> ItemOptionsSheet.createPopAnimation(sheet, content));
        new SpringAnimation(content, new PropertyBinder(0)).animateToFinalPosition(8f * sheet.context.getResources().getDisplayMetrics().density);
        return Unit.INSTANCE;
    }
}
