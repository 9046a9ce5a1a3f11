package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The text encoding the launcher writes and hashes with. */
public final class Encodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
