package app.core;

import kotlin.text.StringsKt;

/** Kotlin's text checks. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether the text is empty or only whitespace (CharSequence.isBlank). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
