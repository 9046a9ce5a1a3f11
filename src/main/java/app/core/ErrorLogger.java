package app.core;

import android.util.Log;

/**
 * Reports errors the program survives. No crash-reporting service is in the build, so each report
 * goes to the system log.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void report(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
