package app.core;

/**
 * Holds state with enabled fixed at true; nothing here can turn it off.
 */
public final class Settings {
    public final StateHolder state = new StateHolder();
    public final boolean enabled = true;
}
