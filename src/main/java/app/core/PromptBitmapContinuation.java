package app.core;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Puts a prompt's picture on its card at the style's height; without a picture, or when the
 * prompt shows none, the picture's place is left out.
 */
public final class PromptBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final PromptStyle style;
    public final BaseViewTransition owner;
    public final boolean showCancel;
    public final boolean showImage;

    public PromptBitmapContinuation(Bitmap bitmap, PromptStyle style, BaseViewTransition owner, boolean showCancel, boolean showImage, Continuation completion) {
        super(2, completion);
        this.bitmap = bitmap;
        this.style = style;
        this.owner = owner;
        this.showCancel = showCancel;
        this.showImage = showImage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the new continuation, so the lambda can run more
        // than once.
        return ((PromptBitmapContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PromptBitmapContinuation(bitmap, style, owner, showCancel, showImage, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown before the card is touched.
        ResultKt.throwOnFailure(obj);
        // Throws ClassCastException when owner is not a PromptCardHolder; showCancel is never read
        // here.
        PromptCardHolder card = (PromptCardHolder) owner;
        if (!showImage || bitmap == null) {
            card.image.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        card.image.setImageBitmap(bitmap);
        // Changed in place on the existing layout params, so the image view must already have
        // some.
        card.image.getLayoutParams().height = style.imageHeight;
        card.image.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
