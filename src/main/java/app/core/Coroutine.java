package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * A suspending body that runs when asked.
 */
public class Coroutine {
    /** The body: (continuation) -> result; may suspend. */
    public final Function1 body;

    public Coroutine(Function1 body) {
        this.body = body;
    }

    /**
     * Runs the body and returns its result. Suspends while the body suspends; its saved state is a
     * {@link CoroutineFrame}.
     */
    public static Object run(Coroutine coroutine, Continuation continuation) {
        CoroutineFrame frame;
        if (continuation instanceof CoroutineFrame) {
            frame = (CoroutineFrame) continuation;
            // A set sign bit marks a resume through CoroutineFrame.invokeSuspend; subtracting
            // MIN_VALUE clears it, so 0x80000001 becomes 1.
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                // This frame belongs to another call and is not resuming, so a fresh frame is
                // chained to it.
                frame = new CoroutineFrame(coroutine, continuation);
            }
        } else {
            frame = new CoroutineFrame(coroutine, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set to 1 before invoking, so a resume after suspension lands in
                // case 1.
                frame.label = 1;
                result = coroutine.body.invoke(frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // On resume, the frame's result is the body's outcome and is returned as is.
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
