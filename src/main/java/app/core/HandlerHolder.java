package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler on which timeouts are posted.
 */
public final class HandlerHolder {
    /**
     * Bound to the main looper, so anything posted runs on the main thread whichever thread posts
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
}
