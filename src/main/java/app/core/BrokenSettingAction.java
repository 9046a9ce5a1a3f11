package app.core;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The help dialog's buttons for settings that stop notifications, as suspend blocks: kind 1 opens
 * the battery optimisation settings, 0 the app's settings, where its autostart is allowed.
 */
public final class BrokenSettingAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Context context;

    public BrokenSettingAction(int kind, Context context, Continuation completion) {
        // Arity 2: the receiver and the continuation.
        super(2, completion);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance with the same kind and context; the receiver value is not
        // kept.
        return new BrokenSettingAction(kind, context, completion);
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        // Builds a new instance per call, so runs share no coroutine state.
        return ((BrokenSettingAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in before acting. Kind 1 maps to index 0, and any other kind
        // to index 1. BatteryAction.invoke reads no tracker, so null is passed.
        ResultKt.throwOnFailure(result);
        // The same two pages as the notifications-broken list, whose index 0 is the battery one.
        return new BatteryAction(null, context, kind == 1 ? 0 : 1).invoke();
    }
}
