package app.core;

/**
 * An on/off setting of the icon picker: state is whether it is on.
 */
public final class DefaultScreen implements Screen {
    public boolean state;

    public DefaultScreen(boolean state) {
        this.state = state;
    }
}
