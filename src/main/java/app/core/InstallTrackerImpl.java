package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The app install tracker: liveData carries its latest state to observers, and post runs a task on
 * the main thread. The registry's AppInstallTracker (CheckoutScreen) is one.
 */
public class InstallTrackerImpl implements AppInstallTracker {
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable task) {
        handler.post(task);
    }
}
