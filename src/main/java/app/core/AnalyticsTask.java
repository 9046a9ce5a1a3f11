/*
 * Wraps one deferred call on the owner's measurement client and performs it when execute runs.
 * Each constructor fixes an integer kind and a payload, and execute switches on kind. It fetches
 * owner.client at that moment, requires it to be non-null, casts the payload to the type that kind
 * expects and forwards it. Timed calls pass along the inherited queuedAt value.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

public final class AnalyticsTask extends MeasurementCall {
    public final int kind;
    public final Object payload;
    public final MeasurementSdk owner;

    public AnalyticsTask(MeasurementSdk owner, Bundle bundle) {
        super(owner, true);
        this.kind = 0;
        this.payload = bundle;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    public AnalyticsTask(MeasurementSdk owner, Boolean enabled) {
        super(owner, true);
        this.kind = 1;
        this.payload = enabled;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    /**
     * Unlike the other constructors, this one passes false to the base constructor and does not
     * check owner for null.
     */
    public AnalyticsTask(MeasurementSdk owner, Exception error) {
        super(owner, false);
        this.kind = 3;
        this.payload = error;
        this.owner = owner;
    }

    /**
     * The payload must match what execute casts for the given kind: kind 2 needs a
     * BatchUploadListener, and 4 or any other unmatched value needs a MeasurementEventListener. A
     * mismatch only surfaces as a ClassCastException inside execute.
     */
    public AnalyticsTask(MeasurementSdk owner, Object payload, int kind) {
        super(owner, true);
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // The client is read here rather than in the constructor, so a client attached after
        // queuing is the one used; a null client makes checkNotNull throw a NullPointerException
        // before any cast.
        switch (kind) {
            case 0:
                MeasurementService logger = owner.client;
                Preconditions.checkNotNull(logger);
                logger.setConditionalUserProperty((Bundle) payload, queuedAt);
                break;
            case 1:
                MeasurementService logger1 = owner.client;
                Preconditions.checkNotNull(logger1);
                logger1.setMeasurementEnabled((Boolean) payload, queuedAt);
                break;
            case 2:
                MeasurementService logger2 = owner.client;
                Preconditions.checkNotNull(logger2);
                BatchUploadListener event = (BatchUploadListener) payload;
                // The listener is paired with this task in a BatchUploadCallback, which receives
                // the upload result from the client.
                logger2.retrieveAndUploadBatches(new BatchUploadCallback(this, event));
                break;
            case 3:
                MeasurementService logger3 = owner.client;
                Preconditions.checkNotNull(logger3);
                Exception error = (Exception) payload;
                // The error occupies the first wrapped slot at level 5, and the two remaining
                // slots carry wrapped nulls.
                logger3.logHealthData(5, "Error with data collection. Data lost.",
                        ObjectWrapper.wrap(error),
                        ObjectWrapper.wrap(null),
                        ObjectWrapper.wrap(null));
                break;
            // Catches kind 4 and every other value outside 0 to 3.
            default:
                MeasurementService logger4 = owner.client;
                Preconditions.checkNotNull(logger4);
                logger4.registerOnMeasurementEventListener((MeasurementEventListener) payload);
                break;
        }
    }
}
