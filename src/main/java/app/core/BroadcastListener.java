package app.core;

import android.content.Intent;

/**
 * Receives the broadcasts a source hands on, with the intent's action.
 */
public interface BroadcastListener {
    /**
     * The action comes alongside the intent, so implementations need not read it themselves.
     */
    void onReceive(Intent intent, String action);
}
