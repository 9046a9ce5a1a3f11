package dralalio.launcher.secretcmd;

/**
 * A secret command that failed; its message is shown in the secret-command error dialog.
 */
public final class SecretCommandException extends Exception {
    /**
     * The message is what the error dialog shows, so it should read as text for the user.
     */
    public SecretCommandException(String message) {
        super(message);
    }
}
