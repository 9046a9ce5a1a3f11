package app.core;

import dralalio.launcher.weather.location.NoLocationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The screen's source of the device location.
 */
public class LocationSource {
    /** The last known location, or null when there is none. */
    public final Function0 lastKnown;
    /** A fresh location: (request, continuation) -> location or null; may suspend. */
    public final Function2 locate;

    public LocationSource(Function0 lastKnown, Function2 locate) {
        this.lastKnown = lastKnown;
        this.locate = locate;
    }

    /**
     * Returns the last known location when useLastKnown is set and there is one; else asks for a
     * fresh location with request. Throws NoLocationException when no location comes back.
     * Suspends while the fresh location is found; its saved state is a {@link SuspendedCall}.
     */
    public Object requestLocation(Object request, boolean useLastKnown, Continuation continuation) {
        SuspendedCall frame;
        // A SuspendedCall with the sign bit set is this call being resumed. The bit is cleared and
        // the saved state kept; for example, 0x80000001 becomes 1.
        if (continuation instanceof SuspendedCall) {
            frame = (SuspendedCall) continuation;
            if ((frame.resumeState & Integer.MIN_VALUE) != 0) {
                frame.resumeState -= Integer.MIN_VALUE;
            } else {
                // Otherwise the frame belongs to another call, so a new frame wraps the
                // continuation.
                frame = new SuspendedCall(this, continuation);
            }
        } else {
            frame = new SuspendedCall(this, continuation);
        }
        Object result = frame.suspendResult;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // State 0 is the first entry; state 1 is the resume after locate suspended.
        switch (frame.resumeState) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The last known location is used only when asked for and not null; otherwise a
                // fresh one is requested.
                if (useLastKnown) {
                    Object last = this.lastKnown.invoke();
                    if (last != null) {
                        return last;
                    }
                }
                // Set before calling locate, so that a later resume lands in case 1.
                frame.resumeState = 1;
                result = this.locate.invoke(request, frame);
                // locate has suspended; its result comes back later through case 1.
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
        // The direct and the resumed paths both reach this check, so a null from locate always
        // becomes NoLocationException.
        if (result == null) {
            throw new NoLocationException("No location found", null);
        }
        return result;
    }
}
