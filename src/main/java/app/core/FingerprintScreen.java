package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The fingerprint step: asks for the fingerprint and reports whether it was accepted.
 */
public class FingerprintScreen {
    /** The prompt: (continuation) -> Boolean, true when the fingerprint was accepted; may suspend. */
    public final Function1 authenticate;

    public FingerprintScreen(Function1 authenticate) {
        this.authenticate = authenticate;
    }

    /**
     * Runs the prompt and returns Boolean.TRUE only when it accepted the fingerprint (a null
     * answer counts as refused). Suspends while the prompt suspends; its saved state is a
     * {@link ResumableContinuation}.
     */
    public Object execute(Continuation continuation) {
        ResumableContinuation frame;
        // A caller's frame is reused only when its sign bit marks a resume; otherwise a fresh
        // frame is started.
        if (continuation instanceof ResumableContinuation) {
            frame = (ResumableContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                // Clearing the bit restores the label that was saved before suspending.
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ResumableContinuation(this, continuation);
            }
        } else {
            frame = new ResumableContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call so that a resume after suspension lands in case
                // 1.
                frame.label = 1;
                result = this.authenticate.invoke(frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed: result now holds the prompt's answer, or its failure, which is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Any answer other than Boolean.TRUE, including a non-Boolean one, counts as refused.
        return Boolean.valueOf(Boolean.TRUE.equals(result));
    }
}
