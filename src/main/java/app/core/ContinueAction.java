package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The Continue buttons of the setup lists, as suspend blocks run with the list as receiver; kind
 * picks the block: 5 goes on from the icon shape list, 6 goes on with the wallpaper location
 * picked in the list.
 */
public final class ContinueAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object first;
    /** The list the button belongs to, set by create. */
    public Object receiver;

    public ContinueAction(Object first, Continuation completion, int kind) {
        // Arity 2: the list receiver and the continuation.
        super(2, completion);
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new copy per run carries the receiver for that run only.
        ContinueAction action = new ContinueAction(first, completion, kind);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        return ((ContinueAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only 5 is matched; every other kind, not only 6, takes the wallpaper path.
        switch (kind) {
            case 5:
                ((Navigator) first).next();
                break;
            // Here first must be a WallpaperLocationPicker and receiver a SettingsDialog, or a
            // ClassCastException is thrown.
            default:
                ((WallpaperLocationPicker) first).onContinue((SettingsDialog) receiver);
                break;
        }
        return Unit.INSTANCE;
    }
}
