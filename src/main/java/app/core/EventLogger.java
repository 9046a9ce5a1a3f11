package app.core;

import android.os.Bundle;
import android.util.Log;

/**
 * The program's analytics event logger. No analytics service is in the build, so each event goes
 * to the system log under the tag "Analytics", with its parameters.
 */
public final class EventLogger {
    public static final String TAG = "Analytics";

    private EventLogger() {
    }

    /**
     * The companion only selects this overload and is not read.
     */
    public static void logEvent(AnalyticsEvent.Companion companion, String name) {
        logEvent(name, null);
    }

    /** Logs a tap on the settings entry name (such as "pref_press_kit"). */
    public static void logPref(AnalyticsEvent.Companion companion, String name) {
        logEvent(name, null);
    }

    public static void logEvent(String name, Bundle parameters) {
        // Without parameters, only the name is logged.
        Log.i(TAG, parameters == null ? name : name + " " + parameters);
    }
}
