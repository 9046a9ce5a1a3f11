package app.core;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The screen-blur job: blurs the screen's view by its radius (Android 12 and later draw blur effects). */
public final class BlurTask implements Function2 {
    public final BlurScreen screen;
    public final int label;

    public BlurTask(BlurScreen screen, Continuation completion, int label) {
        this.screen = screen;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // RenderEffect exists only from API 31. Below that the view stays unblurred and the task
        // still completes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The same radius on both axes. CLAMP extends the edge pixels, so the blur does not
            // fade at the view's borders.
            screen.view.setRenderEffect(RenderEffect.createBlurEffect(screen.radius, screen.radius, Shader.TileMode.CLAMP));
        }
        return Unit.INSTANCE;
    }
}
