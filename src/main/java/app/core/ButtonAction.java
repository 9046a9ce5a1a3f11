package app.core;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Dialog buttons as suspend blocks run with the dialog as receiver; kind picks the block: 3 opens
 * the help page on what a backup leaves out.
 */
public final class ButtonAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    static final String BACKUP_HELP_URL = "https://help.app.example/article/backup-not-included";

    public final int kind;
    /** The dialog the button belongs to, set by create. */
    public Object receiver;

    public ButtonAction(int kind, int arity, Continuation completion) {
        // Arity is passed through; create always uses 2, for the receiver and the continuation.
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ButtonAction action = new ButtonAction(kind, 2, completion);
        // The receiver is set only here, so invokeSuspend works only on instances made by create.
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        // A fresh instance per call, each holding this call's dialog.
        return ((ButtonAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in. The receiver must be a SettingsDialog, or the cast throws.
        ResultKt.throwOnFailure(result);
        Context context = ((SettingsDialog) receiver).context;
        HelpItemFactory.openUrl(context, BACKUP_HELP_URL);
        return Unit.INSTANCE;
    }
}
