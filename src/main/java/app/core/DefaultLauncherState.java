package app.core;

/** The outcome of asking to set the launcher as default home app. */
public enum DefaultLauncherState {
    /**
     * The launcher was already the default before the request.
     */
    ALREADY_DEFAULT,
    NOW_DEFAULT,
    STILL_NOT_DEFAULT
}
