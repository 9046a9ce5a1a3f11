/*
 * Runnable that forwards to its host by code: 0 calls performPending, and every other code, not
 * only 1, calls refresh(false).
 */
package app.core;

public final class DeferredAction implements Runnable {
    public final int action;
    public final DeferredActionHost host;

    public DeferredAction(DeferredActionHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.host.performPending();
                return;
            default:
                this.host.refresh(false);
                return;
        }
    }
}
