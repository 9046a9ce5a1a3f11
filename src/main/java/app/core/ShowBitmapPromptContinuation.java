package app.core;

import android.graphics.Bitmap;

/**
 * Runs as a coroutine of arity 2 and starts the text prompt and the bitmap prompt side by side on
 * the same EventBus scope.
 */
public final class ShowBitmapPromptContinuation extends CoroutineBase implements ComponentFactory {
    public Object result;
    public final BaseViewTransition owner;
    public final String titleText;
    public final String messageText;
    public final boolean showCancel;
    public final PromptStyle style;
    public final boolean showImage;
    public final Bitmap bitmap;

    public ShowBitmapPromptContinuation(BaseViewTransition baseViewTransition, String str, String str2, boolean z, PromptStyle promptStyle, boolean z2, Bitmap bitmap, RouteInfo continuation) {
        super(2, continuation);
        this.owner = baseViewTransition;
        this.titleText = str;
        this.messageText = str2;
        this.showCancel = z;
        this.style = promptStyle;
        this.showImage = z2;
        this.bitmap = bitmap;
    }

    @Override // app.core.ComponentFactory
    public final Object invoke(Object obj, Object obj2) {
        EventBus eventBus = (EventBus) obj;
        // A fresh copy is made for each call, so the captured prompt settings are reused while the
        // scope is stored per run.
        ShowBitmapPromptContinuation showBitmapPromptContinuation = (ShowBitmapPromptContinuation) create((RouteInfo) obj2, eventBus);
        Unit unit = Unit.INSTANCE;
        showBitmapPromptContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // app.core.CoroutineBase
    public final RouteInfo create(RouteInfo continuation, Object obj) {
        ShowBitmapPromptContinuation showBitmapPromptContinuation = new ShowBitmapPromptContinuation(this.owner, this.titleText, this.messageText, this.showCancel, this.style, this.showImage, this.bitmap, continuation);
        // The scope argument is kept in result so invokeSuspend can read it back as the EventBus.
        showBitmapPromptContinuation.result = obj;
        return showBitmapPromptContinuation;
    }

    @Override // app.core.CoroutineBase
    public final Object invokeSuspend(Object obj) {
        EventBus eventBus = (EventBus) this.result;
        Unit unit = Unit.INSTANCE;
        // Throws if the resumed value holds a failure, before any child is launched.
        Preconditions.throwOnFailure(obj);
        // The two launches are not awaited; this body returns Unit at once and the prompts finish
        // on their own.
        ColorLuminance.launch(eventBus, null, 0, new PromptTextContinuation(this.owner, this.titleText, this.messageText, this.showCancel, this.style, this.showImage, null), 3);
        ColorLuminance.launch(eventBus, null, 0, new PromptBitmapContinuation(this.bitmap, this.style, this.owner, this.showCancel, this.showImage, null), 3);
        return unit;
    }
}
