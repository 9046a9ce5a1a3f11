package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * The launcher's WorkManager worker factory: it builds no worker itself (null), so WorkManager builds
 * each worker class by reflection.
 */
public final class LauncherWorkerFactory extends WorkerFactory {
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Returning null makes WorkManager fall back to its default factory, which builds the
        // worker class by reflection.
        return null;
    }
}
