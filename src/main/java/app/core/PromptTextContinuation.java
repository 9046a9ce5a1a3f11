package app.core;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Puts a prompt's title and message on its card in the style's text color, and shows the cancel
 * button only when asked to.
 */
public final class PromptTextContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseViewTransition owner;
    public final String titleText;
    public final String messageText;
    public final boolean showCancel;
    public final PromptStyle style;
    public final boolean showImage;

    public PromptTextContinuation(BaseViewTransition owner, String titleText, String messageText, boolean showCancel, PromptStyle style, boolean showImage, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.titleText = titleText;
        this.messageText = messageText;
        this.showCancel = showCancel;
        this.style = style;
        this.showImage = showImage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the new continuation, so the lambda can run more
        // than once.
        return ((PromptTextContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PromptTextContinuation(owner, titleText, messageText, showCancel, style, showImage, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown before the card is touched.
        ResultKt.throwOnFailure(obj);
        // Throws ClassCastException when owner is not a PromptCardHolder.
        PromptCardHolder card = (PromptCardHolder) owner;
        card.title.setText(titleText);
        card.title.setTextColor(style.textColor);
        // A null title or message empties that view rather than hiding it.
        card.message.setText(messageText);
        card.message.setTextColor(style.textColor);
        // GONE rather than INVISIBLE, so a hidden cancel button takes no room; showImage is never
        // read here.
        card.cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
