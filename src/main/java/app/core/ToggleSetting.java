package app.core;

/**
 * An on/off setting of the icon picker: state is whether it is on.
 */
public final class ToggleSetting implements Screen {
    /**
     * Mutable, so the picker flips it in place.
     */
    public boolean state;

    public ToggleSetting(boolean state) {
        this.state = state;
    }
}
