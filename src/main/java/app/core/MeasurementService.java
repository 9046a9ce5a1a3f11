package app.core;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The measurement client; each call carries the time it was queued.
 */
public interface MeasurementService {
    /**
     * timestamp is the wall-clock milliseconds when the call was queued, not when it runs.
     */
    void setConditionalUserProperty(Bundle bundle, long timestamp);

    void setMeasurementEnabled(boolean enabled, long timestamp);

    void retrieveAndUploadBatches(BatchUploadCallback callback);

    void logHealthData(int level, String message, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third);

    void registerOnMeasurementEventListener(MeasurementEventListener listener);
}
