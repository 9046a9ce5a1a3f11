package app.core;

import java.util.concurrent.Executor;

/**
 * Follows the mobile network type: the executor the telephony callback runs on, and the type last
 * reported (an error reports 5, plain mobile, when 5G cannot be told apart).
 */
public class TelephonyListener {
    public final Executor executor;
    /**
     * Written by the telephony callback and by onError; volatile so each write is seen by any
     * reading thread.
     */
    public volatile int networkType;

    public TelephonyListener(Executor executor) {
        this.executor = executor;
    }

    /** Falls back to the given network type after a failed telephony query. */
    public void onError(int networkType) {
        this.networkType = networkType;
    }
}
