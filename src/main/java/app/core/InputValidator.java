package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Whether a dialog's text entry is taken; kind 6 (an item's new name) refuses an empty or blank
 * name. original is the name the entry started from.
 */
public final class InputValidator implements Function1<Object, Boolean> {
    public final int kind;
    public final String original;

    public InputValidator(int kind, String original) {
        this.kind = kind;
        this.original = original;
    }

    @Override
    public Boolean invoke(Object entered) {
        return entered != null && !entered.toString().trim().isEmpty();
    }
}
