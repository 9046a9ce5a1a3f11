/*
 * A Kotlin coroutine frame for StateMachine. It wraps the caller's continuation, which is passed
 * to the superclass, and keeps its owner so that a resumed coroutine re-enters the owner's state
 * machine.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public Object result;

    public Iterator iterator;

    public int label;

    public Set entries;

    public String key;

    public int index;

    public final StateMachine owner;

    public ContinuationState(StateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then passes this frame back to
        // StateMachine.resume as the continuation.
        this.label |= Integer.MIN_VALUE;
        return StateMachine.resume(this.owner, null, null, this);
    }
}
