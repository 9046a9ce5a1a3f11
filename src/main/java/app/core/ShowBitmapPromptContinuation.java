/*
 * Launches two child coroutines on the scope it is invoked with: one for a text prompt and one for
 * a bitmap prompt, sharing the same owner, style and flags. invoke builds a fresh copy through
 * create, which parks the scope in result. invokeSuspend then reads the scope back and starts both
 * children without waiting on them.
 */
package app.core;

import android.graphics.Bitmap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs as a coroutine of arity 2 and starts the text prompt and the bitmap prompt side by side on
 * the same coroutine scope.
 */
public final class ShowBitmapPromptContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final BaseViewTransition owner;
    public final String titleText;
    public final String messageText;
    public final boolean showCancel;
    public final PromptStyle style;
    public final boolean showImage;
    public final Bitmap bitmap;

    /**
     * The captured values are stored once and copied into each new instance by create; the
     * Continuation goes to SuspendLambda as the completion to resume.
     */
    public ShowBitmapPromptContinuation(BaseViewTransition baseViewTransition, String str, String str2, boolean z, PromptStyle promptStyle, boolean z2, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.owner = baseViewTransition;
        this.titleText = str;
        this.messageText = str2;
        this.showCancel = z;
        this.style = promptStyle;
        this.showImage = z2;
        this.bitmap = bitmap;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope eventBus = (CoroutineScope) obj;
        // A new instance is built on every call, so one lambda object can be invoked on several
        // scopes without them sharing the result field.
        ShowBitmapPromptContinuation showBitmapPromptContinuation = (ShowBitmapPromptContinuation) create(eventBus, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit is returned; the body never suspends
        // and always yields Unit anyway.
        showBitmapPromptContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ShowBitmapPromptContinuation showBitmapPromptContinuation = new ShowBitmapPromptContinuation(this.owner, this.titleText, this.messageText, this.showCancel, this.style, this.showImage, this.bitmap, continuation);
        // The scope argument is kept in result so invokeSuspend can read it back as the scope.
        showBitmapPromptContinuation.result = obj;
        return showBitmapPromptContinuation;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScope eventBus = (CoroutineScope) this.result;
        Unit unit = Unit.INSTANCE;
        // A failure carried by the resume value is rethrown here, before either child is launched.
        ResultKt.throwOnFailure(obj);
        // Neither launch is awaited, so the two prompts run concurrently and finish in no set
        // order. The title and message reach only the text prompt, and the bitmap only the bitmap
        // prompt.
        CoroutineLauncher.launch(eventBus, null, 0, new PromptTextContinuation(this.owner, this.titleText, this.messageText, this.showCancel, this.style, this.showImage, null), 3);
        CoroutineLauncher.launch(eventBus, null, 0, new PromptBitmapContinuation(this.bitmap, this.style, this.owner, this.showCancel, this.showImage, null), 3);
        return unit;
    }
}
