package dralalio.launcher.util.exception;

/**
 * An activity could not be started; launchError is what the start threw.
 */
public class ActivityLaunchFailedException extends Exception {
    public final Throwable launchError;

    /** defaultsMask is the Kotlin default-argument mask of the call (the message is left out). */
    public ActivityLaunchFailedException(int defaultsMask, Throwable launchError) {
        super("Activity launch failed", launchError);
        // The same throwable is also the cause, so launchError and getCause() agree.
        this.launchError = launchError;
    }
}
