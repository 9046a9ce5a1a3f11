package app.core;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The Play billing client as the in-app messages use it: whether it is ready, whether it supports
 * in-app messages, the library version it reports, the executor its calls run on and the UI
 * handler their outcome is posted to.
 */
public final class PlayBillingClient {
    public final BillingClient billing;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final boolean inAppMessagesSupported = true;
    public final String libraryVersion = "7.0.0";
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PlayBillingClient(BillingClient billing) {
        this.billing = billing;
    }

    public boolean isReady() {
        return billing.isReady();
    }

    public ExecutorService executor() {
        return executor;
    }

    /**
     * Runs the task on the executor; when it has not finished after timeoutMillis, it is cancelled
     * and onTimeout (if any) runs on the handler.
     */
    public static Future runAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future future = executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) onTimeout.run();
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }
}
