/*
 * Defers one of three handler calls on an ActionTarget with the stored string, so it can be queued
 * anywhere a Runnable is accepted.
 */
package app.core;

public final class ActionRunnable implements Runnable {

    public final int action;
    public final ActionTarget target;
    public final String argument;

    public ActionRunnable(ActionTarget window, String name, int index) {
        this.action = index;
        this.target = window;
        this.argument = name;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.target.handleFirstAction(this.argument);
                return;
            case 1:
                this.target.handleSecondAction(this.argument);
                return;
            // Any action other than 0 or 1, negatives included, goes to the default handler.
            default:
                this.target.handleDefaultAction(this.argument);
                return;
        }
    }
}
