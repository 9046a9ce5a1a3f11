// Stand-in for firebase-crashlytics (not served): the controller with only what the program calls; a fatal crash is written to the system log.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public class CrashlyticsController {
    public final CrashlyticsWorkers crashlyticsWorkers;

    public CrashlyticsController(CrashlyticsWorkers crashlyticsWorkers) {
        this.crashlyticsWorkers = crashlyticsWorkers;
    }

    /** Writes the uncaught exception of thread, caught at timestampMillis, to the system log. */
    public void writeFatal(long timestampMillis, Throwable ex, Thread thread, SettingsProvider settingsProvider) {
        Log.e("FirebaseCrashlytics", "Uncaught exception in thread " + thread.getName() + " at " + timestampMillis, ex);
    }
}
