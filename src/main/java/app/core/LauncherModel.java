package app.core;

/**
 * The launcher's model, registered in the startup registry and held by ConfigHolder3.
 */
public final class LauncherModel {
    /** The signed-in user's data once the model holds it, else null. */
    private volatile UserData userData;

    public UserData currentUserData() {
        return userData;
    }
}
