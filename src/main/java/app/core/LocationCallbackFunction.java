/*
 * Adapts a one-argument Kotlin function to a LocationResultListener, and kind chooses the
 * behaviour.
 */
package app.core;

import android.location.Location;

import dralalio.launcher.weather.location.ExpectedNoLocationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationCallbackFunction implements Function1 {
    public final int kind;
    public final LocationResultListener callback;

    public LocationCallbackFunction(LocationResultListener locationResultListener, int kind) {
        this.kind = kind;
        this.callback = locationResultListener;
    }

    // Kind 0 delivers a location result; any other kind handles a failure.
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                Location l = (Location) o;
                if (l != null) {
                    this.callback.onResult(l);
                } else {
                    // A null location is reported as a LocationFailure that wraps
                    // ExpectedNoLocationException around a NullPointerException, rather than being
                    // passed on.
                    this.callback.onResult(new LocationFailure(new ExpectedNoLocationException(1, new NullPointerException("location null"))));
                }
                return Unit.INSTANCE;
            }
            default: {
                // For these kinds the argument is ignored and Unit is reported as the result.
                this.callback.onResult(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
