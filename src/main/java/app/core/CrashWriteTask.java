package app.core;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

/**
 * Writes one uncaught exception through the crash controller, on its common worker.
 */
public final class CrashWriteTask implements Runnable {
    public final CrashlyticsController controller;
    /**
     * Set at construction, so the report carries the crash time, not the time the worker runs this
     * task.
     */
    public final long timestampMillis;
    public final Throwable throwable;
    /**
     * The thread that threw, which this task reports; the task itself runs on a worker.
     */
    public final Thread thread;
    public final SettingsProvider settingsProvider;

    public CrashWriteTask(CrashlyticsController controller, long timestampMillis, Throwable throwable, Thread thread, SettingsProvider settingsProvider) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void run() {
        controller.writeFatal(timestampMillis, throwable, thread, settingsProvider);
    }
}
