package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A bound switch's change, as a suspend block handed the new state; kind 1 turns Usage Breaker on or off. */
public final class ToggleChangeHandler extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final UsageBreakerSettings settings;
    /** The new state, set by create. */
    public boolean checked;

    public ToggleChangeHandler(UsageBreakerSettings settings, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh handler for each change, so two changes never share one checked field.
        ToggleChangeHandler handler = new ToggleChangeHandler(settings, completion, kind);
        // value must be a Boolean; null or another type throws here.
        handler.checked = (Boolean) value;
        return handler;
    }

    @Override
    public final Object invoke(Object checked, Continuation<? super Unit> completion) {
        // Runs without suspending, so the call returns Unit rather than a suspension marker.
        return ((ToggleChangeHandler) create(checked, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any state is written.
        ResultKt.throwOnFailure(result);
        // The state is replaced with a new Value instead of changed in place.
        settings.enabledState.value = new ToggleState.Value(checked);
        return Unit.INSTANCE;
    }
}
