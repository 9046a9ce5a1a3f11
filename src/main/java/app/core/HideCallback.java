package app.core;

/**
 * Told when a view's hide animation has ended or was cancelled and the view is hidden.
 */
public interface HideCallback {

    /**
     * Whether the animation ended or was cancelled, the view is already hidden when this runs.
     */
    void onHidden();
}
