package app.core;

/**
 * The email entry dialog, which EmailAction 13 goes on with.
 */
public interface EmailPrompt {
    /**
     * Called from the dialog's positive button once the email is entered.
     */
    void submit();
}
