package dralalio.launcher.weather.location;

import android.location.Location;

import app.core.LocationCallbackFunction;
import app.core.LocationResultListener;
import app.core.ValueHolder;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The weather's location source: waits for a location task (a fix from the location services)
 * and resumes with its location; a null fix fails with ExpectedNoLocationException, a failed
 * task with NoLocationException.
 */
public final class WeatherLocationProvider {

    private WeatherLocationProvider() {
    }

    /** Suspends until task completes; the LocationSource's locate step for a location task. */
    public static Object awaitFix(Task<Location> task, Continuation<Object> continuation) {
        // SafeContinuation lets the listeners resume once, whether they fire before getOrThrow or
        // later.
        SafeContinuation<Object> waiting = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        LocationCallbackFunction onFix = new LocationCallbackFunction(new LocationResultListener(waiting), 0);
        task.addOnSuccessListener(onFix::invoke);
        task.addOnFailureListener(new ValueHolder(0, waiting));
        // Returns COROUTINE_SUSPENDED while the task is pending; a result already delivered is
        // returned or thrown directly.
        return waiting.getOrThrow();
    }
}
