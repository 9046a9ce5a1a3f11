/*
 * Keeps the state of the outer process call across suspensions; its fields hold that call's values
 * between resumptions. On resumption it stores the result, sets the label's sign bit, and
 * re-enters process with itself.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object pending;
    public final ScopeHolder outer;
    public int label;
    public Map element;
    public Map values;
    public ResumeState source;
    public ResumeValue cache;
    public Object result;

    public ResumeContinuation(ScopeHolder outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.outer.process(this);
    }
}
