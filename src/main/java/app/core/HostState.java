package app.core;

/**
 * The host screen's state: the navigator fragment it currently shows, or null while none is
 * shown.
 */
public final class HostState {
    public BaseNavigator hostFragment;
}
