/*
 * Continuation frame for a suspending requestLocation call on the held LocationSource. When
 * resumed, it stores the result, flags the state and calls requestLocation again, passing itself
 * as the continuation.
 */
package app.core;

import dralalio.launcher.weather.location.NoLocationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCall extends ContinuationImpl {
    public Object suspendResult;
    public int resumeState;
    public final LocationSource folderScreen;

    public SuspendedCall(LocationSource folderScreen, Continuation completion) {
        super(completion);
        this.folderScreen = folderScreen;
    }

    @Override
    public final Object invokeSuspend(Object result) throws NoLocationException {
        this.suspendResult = result;
        // Setting the sign bit flags the frame as resumed while leaving the lower bits of
        // resumeState intact.
        this.resumeState |= Integer.MIN_VALUE;
        return folderScreen.requestLocation(null, false, this);
    }
}
