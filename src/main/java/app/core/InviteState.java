package app.core;

/**
 * The invite screen's state, whose code EmailAction 8 shares: the settings the invite dialog
 * reads and the number of friends who joined with the code.
 */
public abstract class InviteState {
    public final PrefStore settings;
    public final int kind;

    protected InviteState(PrefStore settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    public abstract String getCode();
}
