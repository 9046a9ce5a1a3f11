package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Holds a flow's current saved state and moves it on through a dispatcher.
 */
public class FlowOwner {
    /** The flow's current state; null before the first step. */
    public SavedState state;

    /**
     * Hands the current state to the dispatcher and keeps the state it answers with; a null answer
     * keeps the state saved before the call. Returns the state kept. Suspends while the dispatcher
     * suspends; its saved state is a {@link ResumableFrame}.
     */
    public Object execute(FlowDispatcher dispatcher, Continuation continuation) {
        ResumableFrame frame;
        if (continuation instanceof ResumableFrame) {
            frame = (ResumableFrame) continuation;
            // A caller's frame is reused only when its sign bit marks a resume; clearing the bit
            // restores the saved step.
            if ((frame.flags & Integer.MIN_VALUE) != 0) {
                frame.flags -= Integer.MIN_VALUE;
            } else {
                frame = new ResumableFrame(this, continuation);
            }
        } else {
            frame = new ResumableFrame(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        SavedState saved;
        switch (frame.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                saved = this.state;
                // The state from before the call goes into the frame so the null fallback survives
                // a suspension.
                frame.savedState = saved;
                frame.flags = 1;
                result = dispatcher.dispatch(saved, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Uses the state saved before the call, not this.state, which may have changed
                // meanwhile.
                saved = frame.savedState;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A non-null answer must be a SavedState, or a ClassCastException is thrown.
        this.state = result != null ? (SavedState) result : saved;
        return this.state;
    }
}
