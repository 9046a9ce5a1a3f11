/*
 * Resume frame for Reader.read. Each resumption stores the incoming value in state and calls read
 * again with null arguments and this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public final Reader reader;
    public int result;
    public Object state;

    public ReadContinuation(Reader reader, Continuation continuationBase) {
        super(continuationBase);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // Sets only the sign bit of result and keeps its low bits.
        this.result |= Integer.MIN_VALUE;
        return Reader.read(this.reader, null, null, this);
    }
}
