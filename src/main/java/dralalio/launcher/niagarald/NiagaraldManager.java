package dralalio.launcher.niagarald;

import app.core.CoroutineStep;
import app.core.StateSnapshot;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

/**
 * The Niagarald service: its current state, and queries sent to it.
 */
public class NiagaraldManager {
    /** Sends one query: (first text, second text, continuation) -> answer; may suspend. */
    public final Function3 request;
    /**
     * Replaced as the service's state changes. query compares against it by identity, not by
     * equality.
     */
    public StateSnapshot state;

    public NiagaraldManager(StateSnapshot state, Function3 request) {
        this.state = state;
        this.request = request;
    }

    public StateSnapshot getState() {
        return state;
    }

    /** The user's Pro subscription as the service last reported it; null for none. */
    public app.core.ProSubscription subscription;

    public app.core.ProSubscription getSubscription() {
        return subscription;
    }

    /**
     * Sends the two texts as a query while the service is enabled and returns its answer; returns
     * null when the service is disabled, or when its state changed while the query ran. Suspends
     * while the query runs; its saved state is a {@link CoroutineStep}.
     */
    public Object query(String firstText, String secondText, Continuation continuation) {
        CoroutineStep frame;
        if (continuation instanceof CoroutineStep) {
            frame = (CoroutineStep) continuation;
            // The high bit marks a frame that is being resumed and is cleared before the label is
            // read. Without it, a fresh frame is made so that a caller's continuation is not
            // reused.
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new CoroutineStep(this, continuation);
            }
        } else {
            frame = new CoroutineStep(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        StateSnapshot snapshot;
        // Label 0 is the first call; label 1 is the resumption after request suspended.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                snapshot = this.state;
                if (!snapshot.enabled) {
                    return null;
                }
                // These are saved in the frame because locals are lost when the call suspends.
                // Case 1 reads the snapshot back from here.
                frame.spilledState = snapshot;
                frame.spilledFirstText = firstText;
                frame.spilledSecondText = secondText;
                frame.label = 1;
                result = this.request.invoke(firstText, secondText, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                snapshot = frame.spilledState;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A reference comparison: any new state object, even an equal one, discards the answer.
        return this.state == snapshot ? result : null;
    }
}
