package app.core;

import android.util.Log;

/**
 * The program's log: logger.info and logger.error write to the system log.
 */
public final class Logging {
    /**
     * One shared logger; every message goes out under the tag Launcher, so logcat can be filtered
     * by it.
     */
    public static final Logger logger = new Logger("Launcher");

    private Logging() {
    }

    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void info(String message) {
            Log.i(tag, message);
        }

        public void error(String message) {
            Log.e(tag, message);
        }
    }
}
