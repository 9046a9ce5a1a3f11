package app.core;

import android.util.Log;

/**
 * Reports an error that the code goes on after.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        // Logged under the tag "Launcher", not ErrorLogger's tag.
        Log.e("Launcher", "reported error", error);
    }
}
