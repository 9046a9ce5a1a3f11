/*
 * Resumes DockController.load after a suspension. It reruns load with this continuation and wraps
 * a finished result in LoadResult.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResultCoroutineStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final DockController controller;

    public ResultCoroutineStep(DockController dockController, Continuation delegate) {
        super(delegate);
        this.controller = dockController;
    }

    @Override
    public final Object invokeSuspend(Object resumeWith) {
        this.result = resumeWith;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.controller.load(null, this);
        // The COROUTINE_SUSPENDED marker must reach the caller unwrapped; wrapping it would make a
        // suspension look like a finished LoadResult.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new LoadResult(outcome);
    }
}
