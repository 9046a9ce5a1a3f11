/*
 * Continuation frame for FolderController.refresh: it keeps the owner to call back, the resumed
 * value, a state word and two long values, position and anchor, across suspension.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation frame for a suspending call on {@link FolderController}. */
public final class ResumableTimeFrame extends ContinuationImpl {

    public Object result;
    public int state;
    public final FolderController owner;
    public long position;
    public long anchor;

    public ResumableTimeFrame(FolderController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit of state set, refresh runs again with null and this frame, so each
        // resumption goes through the same object.
        this.state |= Integer.MIN_VALUE;
        return owner.refresh(null, this);
    }
}
