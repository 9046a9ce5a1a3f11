/*
 * An unchecked Android runtime exception that carries only a message.
 */
package app.core;

import android.util.AndroidRuntimeException;

public final class ClockRuntimeException extends AndroidRuntimeException {
    public ClockRuntimeException(String message) {
        super(message);
    }
}
