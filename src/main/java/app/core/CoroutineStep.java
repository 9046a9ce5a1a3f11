/*
 * Holds the suspended state of NiagaraldManager.query. invokeSuspend saves the resumed value,
 * flags the label and calls query again with null arguments and this object. The query then reads
 * its progress and saved locals back from these fields.
 */
package app.core;

import dralalio.launcher.niagarald.NiagaraldManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStep extends ContinuationImpl {
    public Object result;
    /**
     * Locals the query saves across a suspension: a snapshot, two strings and an index. They are
     * restored from here when it resumes.
     */
    public StateSnapshot spilledState;
    public int label;
    public String spilledFirstText;
    public String spilledSecondText;
    public int spilledIndex;
    public final NiagaraldManager manager;

    public CoroutineStep(NiagaraldManager niagaraldManager, Continuation delegate) {
        super(delegate);
        this.manager = niagaraldManager;
    }

    @Override
    public final Object invokeSuspend(Object resumeWith) {
        this.result = resumeWith;
        // high bit marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.manager.query(null, null, this);
    }
}
