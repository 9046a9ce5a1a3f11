/*
 * Runs as a two-argument suspend lambda that loads a list through UsageQuery on the io dispatcher
 * of the source's scope. The ListLoader is built from the state's startId and count, and label
 * picks its last argument: 0 for label 0 and 2 otherwise. invoke never runs the receiver itself:
 * it creates a copy bound to the given completion and starts that copy with Unit.
 */
package app.core;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dispatcher source;
    public final ListLoadRange state;
    /**
     * A fixed variant selector rather than a resume point; create maps any nonzero label to 1,
     * which behaves the same.
     */
    public final int label;

    public ListLoadContinuation(Dispatcher dispatcher, ListLoadRange state, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.source = dispatcher;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (this.label) {
            case 0: {
                // Both branches are identical because create already carries the label into the
                // new instance.
                return ((ListLoadContinuation) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ListLoadContinuation) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.label) {
            case 0: {
                return new ListLoadContinuation(this.source, this.state, completion, 0);
            }
            default: {
                return new ListLoadContinuation(this.source, this.state, completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                // Rethrows the failure if the resumed value carries one, before any query starts.
                ResultKt.throwOnFailure(obj);
                return (List) UsageQuery.query(((Dispatchers) this.source.scope).io, true, false, new ListLoader(this.state.startId, this.state.count, 0));
            }
            default: {
                ResultKt.throwOnFailure(obj);
                return (List) UsageQuery.query(((Dispatchers) this.source.scope).io, true, false, new ListLoader(this.state.startId, this.state.count, 2));
            }
        }
    }
}
