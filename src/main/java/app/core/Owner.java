package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Hands values to a suspending handler.
 */
public class Owner {
    /** The handler: (value, continuation) -> answer; may suspend. */
    public final Function2 handler;

    public Owner(Function2 handler) {
        this.handler = handler;
    }

    /**
     * Hands value to the handler and returns its answer, or value itself when the handler answers
     * null. Suspends while the handler suspends; its saved state is an {@link OwnerContinuation}.
     */
    public static Object resume(Owner owner, Object value, Continuation continuation) {
        OwnerContinuation frame;
        if (continuation instanceof OwnerContinuation) {
            frame = (OwnerContinuation) continuation;
            // A set high bit marks a frame being resumed: the bit is cleared and the frame reused.
            // Otherwise a fresh frame wraps the caller's continuation.
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new OwnerContinuation(owner, continuation);
            }
        } else {
            frame = new OwnerContinuation(owner, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        PendingResult pending;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The value is kept in the frame so that it is still available when the handler
                // resumes after suspending.
                pending = new PendingResult(value);
                frame.pendingResult = pending;
                frame.label = 1;
                result = owner.handler.invoke(value, frame);
                // On suspension the label is already 1, so the next resume takes case 1 with the
                // handler's answer as result.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                pending = frame.pendingResult;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null answer on either path falls back to the value originally handed in.
        return result != null ? result : pending.value;
    }
}
