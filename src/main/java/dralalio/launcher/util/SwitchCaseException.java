package dralalio.launcher.util;

/**
 * Thrown when a switch over a closed set of values meets a value that none of its branches
 * handles; the message names that value.
 */
public final class SwitchCaseException extends IllegalStateException {
    public SwitchCaseException(Object value) {
        // The value's toString goes into the message; a null value reads as "null".
        super("Unhandled switch case: " + value);
    }
}
