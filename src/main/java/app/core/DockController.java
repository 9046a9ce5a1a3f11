package app.core;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Loads the dock's contents.
 */
public class DockController implements LayoutConfig {
    public final Context context;
    public final LauncherHost launcherHost;
    public final ClockSource clock;
    public final LayoutStore layoutStore;
    public final HomeScreenState homeScreenState;

    public DockController(Context context, LauncherHost launcherHost, ClockSource clock, LayoutStore layoutStore, HomeScreenState homeScreenState) {
        this.context = context;
        this.launcherHost = launcherHost;
        this.clock = clock;
        this.layoutStore = layoutStore;
        this.homeScreenState = homeScreenState;
    }

    /**
     * Runs loader and returns what it loaded; an exception it ends with is returned as a Result
     * failure instead of thrown. Suspends while loader suspends; its saved state is a
     * {@link ResultCoroutineStep}, which hands the outcome on as a {@link LoadResult}.
     */
    public Object load(Function1 loader, Continuation continuation) {
        ResultCoroutineStep frame;
        // Only a frame of this type can be a resumption of this call. The sign bit of its label
        // marks one.
        if (continuation instanceof ResultCoroutineStep) {
            frame = (ResultCoroutineStep) continuation;
            // Clearing the sign bit leaves the step to resume at, so Integer.MIN_VALUE + 1 resumes
            // at step 1. A frame without the bit belongs to another call, so a new frame wraps it.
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
                    // A failure passed in on first entry is rethrown here and then returned as a
                    // failure by the catch below.
                    ResultKt.throwOnFailure(result);
                    // label is set to 1 before the call, so a resumption after suspension lands in
                    // case 1.
                    frame.label = 1;
                    result = loader.invoke(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // On resumption, result holds the loader's outcome, and a failure in it is
                    // rethrown and caught below.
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
