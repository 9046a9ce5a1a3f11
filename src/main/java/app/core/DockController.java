package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Loads the dock's contents.
 */
public class DockController {

    /**
     * Runs loader and returns what it loaded; an exception it ends with is returned as a Result
     * failure instead of thrown. Suspends while loader suspends; its saved state is a
     * {@link ResultCoroutineStep}, which hands the outcome on as a {@link LoadResult}.
     */
    public Object load(Function1 loader, Continuation continuation) {
        ResultCoroutineStep frame;
        if (continuation instanceof ResultCoroutineStep) {
            frame = (ResultCoroutineStep) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ResultCoroutineStep(this, continuation);
            }
        } else {
            frame = new ResultCoroutineStep(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    frame.label = 1;
                    result = loader.invoke(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return result;
        } catch (Throwable failure) {
            return ResultKt.createFailure(failure);
        }
    }
}
