package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Work run when a dialog closes, as a suspend block run with the dialog as receiver; kind 23 ends
 * an icon pack change: the pack at the path (first) becomes the icon pack state's selection.
 */
public final class IconPackSelectAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    /** The dialog that closed, set by create. */
    public Object receiver;

    public IconPackSelectAction(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        IconPackSelectAction task = new IconPackSelectAction(first, second, completion, kind);
        // Set on the copy only; the instance create is called on keeps no receiver.
        task.receiver = value;
        return task;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        // Goes through create, so every call runs on a fresh instance with its own receiver.
        return ((IconPackSelectAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resumption before any state changes. second must be an
        // AssistantState, else the cast fails.
        ResultKt.throwOnFailure(result);
        ((AssistantState) second).context.selection = first;
        return Unit.INSTANCE;
    }
}
