package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** Stream helpers. */
public final class StreamIO {
    private StreamIO() {
    }

    /** Writes the text to the stream in the charset. */
    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        // Writes all the bytes in one call; it neither flushes nor closes the stream.
        stream.write(text.getBytes(charset));
    }
}
