package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Checks a text field's entry before its result callback gets it. The weather location field
 * (kind 2) refuses an empty or blank entry.
 */
public final class Validator implements Function1<Object, Object> {
    public final int kind;

    public Validator(int kind) {
        this.kind = kind;
    }

    /** True when the entered text may be taken. */
    @Override
    public Object invoke(Object text) {
        // Blank means empty or whitespace only; text must be a CharSequence or the cast fails.
        return !StringsKt.isBlank((CharSequence) text);
    }
}
