package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What the rename dialog of an item runs when it closes, as a suspend block run with the dialog as
 * receiver: the renameable key of the item (kind 29) is told that its rename dialog closed.
 */
public final class RenameDismissAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object first;
    /** The dialog that closed, set by create. */
    public Object receiver;

    public RenameDismissAction(Object first, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start works on a fresh copy that carries first and kind; the dialog is set only on
        // that copy.
        RenameDismissAction action = new RenameDismissAction(first, completion, kind);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        return ((RenameDismissAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // first must be a LabeledValue whose kind is a RenameableKey, or the casts throw
        // ClassCastException.
        ResultKt.throwOnFailure(result);
        ((RenameableKey) ((LabeledValue) first).kind).onRenameDialogClosed();
        return Unit.INSTANCE;
    }
}
