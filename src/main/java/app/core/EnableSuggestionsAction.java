package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The privacy dialog's OK, as a suspend block run with the dialog as receiver (kind 10): enables web search. */
public final class EnableSuggestionsAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final WebSuggestionsToggle toggle;

    /**
     * The kind is stored as given; the block always enables suggestions.
     */
    public EnableSuggestionsAction(WebSuggestionsToggle toggle, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.toggle = toggle;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The receiver value is dropped, so the block never reads the dialog.
        return new EnableSuggestionsAction(toggle, completion, kind);
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        return ((EnableSuggestionsAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the toggle changes.
        ResultKt.throwOnFailure(result);
        toggle.enable();
        return Unit.INSTANCE;
    }
}
