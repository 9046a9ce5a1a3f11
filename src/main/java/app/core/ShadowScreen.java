package app.core;

/**
 * The settings screen a switch sits on; it is shown again when the user comes back from the
 * system settings.
 */
public interface ShadowScreen {
    /**
     * Called to redraw the screen when the user returns from the system settings.
     */
    void refresh();
}
