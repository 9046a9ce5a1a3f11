package app.core;

import kotlin.jvm.functions.Function1;

/**
 * How a dialog's text entry is read; kind 6 (an item's new name) drops the surrounding spaces.
 * original is the name the entry started from.
 */
public final class InputFormatter implements Function1<Object, String> {
    public final int kind;
    public final String original;

    public InputFormatter(int kind, String original) {
        this.kind = kind;
        this.original = original;
    }

    @Override
    public String invoke(Object entered) {
        return entered.toString().trim();
    }
}
