package app.core;

import kotlin.text.StringsKt;

/**
 * Text helpers for SQL written as indented multi-line strings.
 */
public final class SqlTextHelper {
    private SqlTextHelper() {
    }

    /** Drops the first and last blank lines and the indent common to the others. */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
