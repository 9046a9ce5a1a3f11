package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Owns one suspending block and runs it on request.
 */
public class CoroutineOwner {
    /** The block: (continuation) -> result; may suspend. */
    public final Function1 block;

    public CoroutineOwner(Function1 block) {
        this.block = block;
    }

    /**
     * Runs the block and returns its result. Suspends while the block suspends; its saved state is
     * a {@link SuspendContinuation}.
     */
    public Object resume(Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation) {
            frame = (SuspendContinuation) continuation;
            // A set sign bit marks this owner's frame coming back on resumption; clearing it
            // reuses the frame with its saved state. Any other continuation gets a new frame that
            // wraps it.
            if ((frame.state & Integer.MIN_VALUE) != 0) {
                frame.state -= Integer.MIN_VALUE;
            } else {
                frame = new SuspendContinuation(this, continuation);
            }
        } else {
            frame = new SuspendContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.state) {
            // On first entry, state moves to 1 before the block runs, so a later resumption lands
            // in case 1.
            case 0:
                ResultKt.throwOnFailure(result);
                frame.state = 1;
                result = this.block.invoke(frame);
                // Suspension passes up to the caller; the block's outcome arrives later in
                // frame.result.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, a failed Result is rethrown; otherwise its value is the result.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
