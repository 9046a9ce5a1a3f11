package app.core;

import java.io.Closeable;

/** Closing after a failure. */
public final class CloseUtil {
    private CloseUtil() {
    }

    /** Closes the stream; a failure to close is added to the error as suppressed. */
    public static void closeAfterError(Closeable closeable, Throwable error) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            // Kept as suppressed so the original error stays the one thrown and the close failure
            // still shows in its trace.
            error.addSuppressed(closeError);
        }
    }
}
