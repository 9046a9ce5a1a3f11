// Stand-in for firebase-crashlytics (not served): the controller with only what the program calls; a fatal crash is written as a report file and to the system log.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CrashlyticsController {
    public final CrashlyticsWorkers crashlyticsWorkers;
    /** Where the crash reports are written, one file per crash. */
    public final File reportDirectory;

    public CrashlyticsController(CrashlyticsWorkers crashlyticsWorkers, File reportDirectory) {
        this.crashlyticsWorkers = crashlyticsWorkers;
        this.reportDirectory = reportDirectory;
    }

    /**
     * Writes the uncaught exception of thread, caught at timestampMillis, to the report file
     * crash-timestampMillis.txt (thread, time, then the stack trace) and to the system log.
     */
    public void writeFatal(long timestampMillis, Throwable ex, Thread thread, SettingsProvider settingsProvider) {
        // settingsProvider is unused and nothing is uploaded, unlike Crashlytics, which uploads
        // its reports.
        Log.e("FirebaseCrashlytics", "Uncaught exception in thread " + thread.getName() + " at " + timestampMillis, ex);
        reportDirectory.mkdirs();
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(reportDirectory, "crash-" + timestampMillis + ".txt")))) {
            out.println("thread: " + thread.getName());
            out.println("time: " + timestampMillis);
            ex.printStackTrace(out);
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Could not write the crash report", e);
        }
    }
}
