package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A ValueStore update as a suspend block (kind 3): the value under key, changed by transform.
 */
public final class ValueStoreUpdate extends SuspendLambda implements Function2<Object, Continuation<? super Object>, Object> {
    public final ValueStore store;
    public final String key;
    public final Function1<Object, Object> transform;
    public final int kind;

    public ValueStoreUpdate(ValueStore store, String key, Function1<Object, Object> transform, Continuation completion, int kind) {
        // Arity 2: the receiver and the continuation.
        super(2, completion);
        this.store = store;
        this.key = key;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per run, bound to the new completion; the received value is not kept.
        return new ValueStoreUpdate(store, key, transform, completion, kind);
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Object> completion) {
        // Each invocation creates its own instance first, so one block can run many times.
        return ((ValueStoreUpdate) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the store is touched.
        ResultKt.throwOnFailure(result);
        // No suspension point: the update runs at once and its value completes the block.
        return store.update(key, transform);
    }
}
