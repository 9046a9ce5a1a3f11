package app.core;

/**
 * A timeout posted on a handler: runs its action unless cancelled before.
 */
public final class TimeoutRunnable implements Runnable {
    public final Runnable onTimeout;

    public TimeoutRunnable(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    @Override
    public void run() {
        // Runs on the handler's thread; removing this callback before it runs is what cancels it.
        onTimeout.run();
    }
}
