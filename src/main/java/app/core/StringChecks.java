package app.core;

import kotlin.text.StringsKt;

/** Kotlin's blank-string check (StringsKt.isBlank). */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
