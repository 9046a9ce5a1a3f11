/*
 * Continuation frame for FlowOwner.execute: scope is the owner it calls back, result holds the
 * value it resumes with, and flags and savedState travel with the frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation frame for a suspending call on {@link FlowOwner}. */
public final class ResumableFrame extends ContinuationImpl {

    public Object result;
    public int flags;
    public final FlowOwner scope;
    public SavedState savedState;

    public ResumableFrame(FlowOwner owner, Continuation info) {
        super(info);
        this.scope = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, execute runs again with null and this same frame, so every
        // resumption re-enters through one object.
        this.flags |= Integer.MIN_VALUE;
        return scope.execute((FlowDispatcher) null, this);
    }
}
