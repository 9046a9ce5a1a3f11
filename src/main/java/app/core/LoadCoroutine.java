package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The block of the flow that SettingsLoader.loadAsync returns, a new one for each call. No line of
 * the program shows what the block emits, so it completes without emitting.
 */
public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsLoader loader;
    public final int index;

    public LoadCoroutine(SettingsLoader loader, Continuation completion, int index) {
        super(2, completion);
        this.loader = loader;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCoroutine) this.create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Only loader and index carry over to the copy; the collector is not kept.
        return new LoadCoroutine(this.loader, completion, this.index);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume is rethrown. Otherwise the block ends at once with Unit, so the flow
        // emits nothing.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
