package app.core;

/**
 * An activity a dialog is shown on, as far as the dialog asks it whether it is destroyed.
 */
public interface BaseActivity {
    /**
     * The name and signature match Activity.isDestroyed, so an Activity that implements this
     * interface needs no extra code.
     */
    boolean isDestroyed();
}
