package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the program turns its own bytes into text with.
 */
public final class TextEncoding {
    /**
     * UTF-8 is a standard charset present on every JVM, so this lookup cannot fail.
     */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
