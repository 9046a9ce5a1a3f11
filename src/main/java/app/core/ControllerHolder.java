package app.core;

/**
 * Holds a scroll controller whose refresh is posted.
 */
public final class ControllerHolder {
    public final ScrollController controller;

    public ControllerHolder(ScrollController controller) {
        // Stored as given, so refreshes reach this same controller instance.
        this.controller = controller;
    }
}
