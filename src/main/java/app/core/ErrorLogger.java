package app.core;

import android.util.Log;

/**
 * Reports errors the program survives. No crash-reporting service is in the build, so each report
 * goes to the system log: errors as errors, warnings with their message as warnings.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    public ErrorLogger() {
    }

    public static void report(Throwable error) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void reportWithMessage(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    /**
     * Warnings share the tag with errors and differ only in level.
     */
    public static void logWarning(Throwable error, String message) {
        Log.w(TAG, message, error);
    }
}
