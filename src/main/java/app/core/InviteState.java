package app.core;

/**
 * The invite screen's state, whose code EmailAction 8 shares.
 */
public interface InviteState {
    String getCode();
}
