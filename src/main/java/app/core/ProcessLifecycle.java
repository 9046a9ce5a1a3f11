package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

/**
 * Lifecycle of the whole process: started while any activity is started, resumed while any is
 * resumed. Pause and stop are sent only after the last activity has been paused for a while, so
 * a configuration change does not send them.
 */
public final class ProcessLifecycle implements LifecycleOwner {
    public int startedCount;
    public int resumedCount;
    /**
     * Both start true, so the first activity started and resumed sends ON_START and ON_RESUME.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    /**
     * Sends the pause, and then the stop, that the last paused activity left pending.
     */
    public final Runnable delayedPauseRunnable = () -> {
        // An activity resumed during the delay leaves resumedCount above zero, so no pause is
        // sent.
        if (resumedCount == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        // Stop is sent only after a sent pause, so ON_STOP always follows ON_PAUSE.
        if (startedCount == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    };

    /**
     * Listener the report fragment calls on activities below API 29.
     */
    public final ReportFragment.ActivityInitializationListener reportListener =
            new ReportFragment.ActivityInitializationListener() {
                @Override
                public void onCreate() {
                }

                @Override
                public void onStart() {
                    // Only the first start after a sent stop sends ON_START; later starts only
                    // raise the count.
                    if (++startedCount == 1 && stopSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                        stopSent = false;
                    }
                }

                @Override
                public void onResume() {
                    markResumed();
                }
            };

    /**
     * ON_RESUME is sent for the first resumed activity after a sent pause; otherwise a pending
     * pause is cancelled.
     */
    public final void markResumed() {
        // Only the first resumed activity acts; later ones only raise the count.
        if (++resumedCount == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                // Resumed again before the delayed pause ran, so nothing is sent.
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
