package app.core;

import android.view.MotionEvent;

import java.util.concurrent.CompletableFuture;

/**
 * A touch event waiting for its handling: the event, and the future completed once it has been
 * handled.
 */
public final class ActionCallback {
    public final MotionEvent event;
    /**
     * Whoever handles event must complete this, or anyone waiting on it keeps waiting.
     */
    public final CompletableFuture<Void> completion;

    public ActionCallback(MotionEvent event, CompletableFuture<Void> completion) {
        this.event = event;
        this.completion = completion;
    }
}
